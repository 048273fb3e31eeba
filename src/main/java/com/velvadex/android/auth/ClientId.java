/*
 * Supplies the app's client id and client secret by decoding two embedded strings on each call.
 * Each string holds a key and an encoded value, and the result is their bitwise XOR read as UTF-8
 * text.
 */
package com.velvadex.android.auth;

import com.velvadex.core.di.scope.ForApplication;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

@ForApplication
public class ClientId {

    @Inject
    public ClientId() {

    }

    public final String getClientId() {
        return decode("$55783982413695806650042546800875695772845898719713266519355734099863694431323O11479067713425895930582368192482829772648932690815804453983963909325265658665");
    }

    public final String getClientSecret() {
        return decode("$8305327376465170471439868450756082213301983251308486371004244067427942950681291482032696344354469493815O1287635045646661581081870083260344111660919726947328637477425304560837635586164316664765784608452560143");
    }

    private String decode(String value) {
        // Drops the leading character and splits on the letter O. The part before is the key and
        // the part after is the encoded value, each parsed as a decimal integer.
        String[] splits = value.substring(1).split("O");
        BigInteger key = new BigInteger(splits[0]);
        BigInteger encodedValueBinary = new BigInteger(splits[1]);

        byte[] secretBytes = encodedValueBinary.xor(key).toByteArray();
        return new String(secretBytes, StandardCharsets.UTF_8);
    }
}
