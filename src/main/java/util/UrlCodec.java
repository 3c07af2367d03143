/*
 * Static URL encoding and decoding helpers; the private constructor prevents instances. Decoding
 * delegates to URLDecoder and turns its IllegalArgumentException into MalformedURLException, and
 * decodeLatin1 fixes the charset to ISO-8859-1.
 */
package util;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLDecoder;

/**
 * URL编码、解码 工具类
 */
public class UrlCodec {

	private UrlCodec() {

	}

	/**
	 * 以ISO-LATIN-1方式解码
	 */
	public static final String decodeLatin1(String theString)
			throws MalformedURLException {
		try {
			return decode(theString, "8859_1");
		} catch (UnsupportedEncodingException uee) {
			throw new MalformedURLException("ISO-Latin-1 decoder unavailable");
		}
	}

	/**
	 * URL解码
	 */
	public static final String decode(String theEncodedString,
			String theEncoding) throws MalformedURLException,
			UnsupportedEncodingException {
		try {
			return URLDecoder.decode(theEncodedString, theEncoding);
		} catch (IllegalArgumentException iae) {
			MalformedURLException mue = new MalformedURLException(
					"Invalid URI encoding: " + theEncodedString);
			mue.initCause(iae);
			throw mue;
		}
	}

	/**
	 * URL编码
	 */
	public static final String encode(final String theString,
			final String theEncoding) throws UnsupportedEncodingException {
		final int lim;

		byte[] buf = theString.getBytes(theEncoding);

		// Each byte may expand to three characters (%XY), so three chars per byte covers the worst
		// case.
		char[] cbuf = new char[(lim = buf.length) * 3];
		int ix = 0;
		int cx = 0;
		for (; ix < lim; ix++) {
			int c = buf[ix];
			// Only ASCII letters and digits pass through, since indexOf on the empty string never
			// matches. Every other byte, including space, becomes % plus two lower-case hex
			// digits, so space gives "%20".
			if (((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z'))
					|| ((c >= '0') && (c <= '9'))
					|| ("".indexOf(c) >= 0)) {
				cbuf[cx++] = (char) c;
			} else {
				cbuf[cx++] = '%';
				cbuf[cx++] = Character.forDigit((c >>> 4) & 0x0f, 16);
				cbuf[cx++] = Character.forDigit((c >>> 0) & 0x0f, 16);
			}
		}

		return new String(cbuf, 0, cx);
	}

}
