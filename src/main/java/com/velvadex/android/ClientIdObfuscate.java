/*
 * Holds two public string constants for application credentials, stored in the encoded form
 * written here and readable from any class without an instance.
 */
package com.velvadex.android;

/**
 * Class used to store obfuscated application credentials.
 */
public class ClientIdObfuscate {
    public static final String CLIENT_ID = "$10210253687220170540211285656568407749633941884874900094054768296532316600105O52762891765670983158409868542698612980127870645797333286617775059374552318043";

    public static final String CLIENT_SECRET = "$1646518114136429844577681099500864713151203709867734010076766212873147022568484494252957122360712045983O8069481420164816488991299047023156827390018374270321123921161071813729245558046337231503911077059845287";
}
