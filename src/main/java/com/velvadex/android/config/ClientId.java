package com.velvadex.android.config;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.Charset;

public class ClientId {

	static int ZERO_INDEX = 0;
	static char[] SPECIAL_CHARS = new char[] {'~', '!', '@', '#', '$', '%', '^', '&'};

	public final static String getClientId(){
		return deobfuscate("$53559382119468532225704343150047764708773912486057007744577695419037184874292O9212287126917575027422448038283750597823392500285160562590328612565291163718");
	}
	public final static String getClientSecret(){
		return deobfuscate("$7128333890940422958724204788959905574808702654102481923632604680006852659482868536637075664394709830068O75714998338775940648487246432200207881224555981709747268389910967809922492034079540791683180283392140");
	}
	
	/**
	 * An empty string throws StringIndexOutOfBoundsException at charAt before any branch is
	 * chosen.
	 */
	protected final static String deobfuscate(String obfuscated){
		String client;

		// which kind of obfuscation is it?
		if(obfuscated.charAt(ZERO_INDEX)==SPECIAL_CHARS[0]) {
				client = deobfuscateRatio(obfuscated);
		} else if (obfuscated.charAt(ZERO_INDEX)==SPECIAL_CHARS[1]) {
				client = deobfuscateOr(obfuscated);
		}  else if (obfuscated.charAt(ZERO_INDEX)==SPECIAL_CHARS[2]) {
				client = deobfuscateAndNot(obfuscated);
		}  else if (obfuscated.charAt(ZERO_INDEX)==SPECIAL_CHARS[3]) {
				client = deobfuscateRatio(obfuscated);
		}  else if (obfuscated.charAt(ZERO_INDEX)==SPECIAL_CHARS[4]) {
				client = deobfuscateXor(obfuscated);
		}  else if (obfuscated.charAt(ZERO_INDEX)==SPECIAL_CHARS[5]) {
				client = deobfuscateOr(obfuscated);
		}  else if (obfuscated.charAt(ZERO_INDEX)==SPECIAL_CHARS[6]) {
				client = deobfuscateAndNot(obfuscated);
		}  else if (obfuscated.charAt(ZERO_INDEX)==SPECIAL_CHARS[7]) {
				client = deobfuscateRatio(obfuscated);
		}  else {
			client = obfuscated;
		}
		return client; 
	}

	/**
	 * Drops five leading characters, splits on '1' and divides the two parts. divide throws
	 * ArithmeticException when the quotient has no finite decimal form. byteValueExact throws
	 * unless the quotient is a whole number from -128 to 127. The char of that byte is appended to
	 * the fixed text.
	 */
	private static String deobfuscateRatio(String obfuscated) {

		// strip the prefix
		obfuscated = obfuscated.substring(5);

		// split the string
		String[] encoded = obfuscated.split("1");

		BigDecimal dividend = new BigDecimal(encoded[0]);
		BigDecimal divisor = new BigDecimal(encoded[1]);

		// decode
		BigDecimal quotient = dividend.divide(divisor);
		String recovered = "4622" + ((char) quotient.byteValueExact());
		return recovered;
	}
	/**
	 * Drops five characters, splits on '8' and ORs the two integers. The bytes are read with the
	 * platform default charset, so the text depends on the device setting.
	 */
	private static String deobfuscateOr(String obfuscated) {
		// strip the prefix
		obfuscated = obfuscated.substring(5);

		// split the string
		String[] encoded = obfuscated.split("8");

		BigInteger raw1 = new BigInteger(encoded[0]);
		BigInteger raw2 = new BigInteger(encoded[1]);

		// decode
		BigInteger or = raw1.or(raw2);
		String recovered = new String(or.toByteArray(), Charset.defaultCharset());
		return recovered;
	}
	/**
	 * Drops only the one prefix character, splits on 'O' and XORs the integers. toByteArray gives
	 * big-endian two's complement and adds a leading zero byte when the top bit is set. Fewer than
	 * two parts throws ArrayIndexOutOfBoundsException.
	 */
	private static String deobfuscateXor(String obfuscated) {
		// strip the prefix
		obfuscated = obfuscated.substring(1);

		// split the string
		String[] encoded = obfuscated.split("O");

		BigInteger one = new BigInteger(encoded[0]);
		BigInteger two = new BigInteger(encoded[1]);

		// decode
		BigInteger xor = two.xor(one);
		String recovered = new String(xor.toByteArray(), Charset.forName("UTF-8"));
		return recovered;
	}
	/**
	 * Keeps the bits set in the first number and clear in the second, then decodes them as UTF-16.
	 * That decoder reads a byte-order mark if one is present and is big-endian otherwise.
	 */
	private static String deobfuscateAndNot(String obfuscated) {
		// strip the prefix
		obfuscated = obfuscated.substring(5);

		// split the string
		String[] encoded = obfuscated.split("9");

		BigInteger one = new BigInteger(encoded[0]);
		BigInteger two = new BigInteger(encoded[1]);

		// decode
		BigInteger andNot = one.andNot(two);
		String recovered = new String(andNot.toByteArray(), Charset.forName("UTF-16"));
		return recovered;
	}
}
