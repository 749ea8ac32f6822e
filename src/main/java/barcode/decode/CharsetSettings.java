package barcode.decode;

import java.nio.charset.Charset;

public abstract class CharsetSettings {
	/**
	 * Captured once at class load from the JVM default charset.
	 */
	public static final String  defaultCharsetName    = Charset.defaultCharset().name();
	public static final boolean isShiftJisOrEucJp     = "SJIS".equalsIgnoreCase(defaultCharsetName) || "EUC_JP".equalsIgnoreCase(defaultCharsetName);
}
