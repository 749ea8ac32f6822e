/*
 * Reads the JVM default charset name once at class load and flags whether it is Shift_JIS or
 * EUC-JP.
 */
package barcode.decode;

import java.nio.charset.Charset;

public abstract class CharsetSettings {
	public static final String  defaultCharsetName    = Charset.defaultCharset().name();
	public static final boolean isShiftJisOrEucJp     = "Shift_JIS".equalsIgnoreCase(defaultCharsetName) || "EUC-JP".equalsIgnoreCase(defaultCharsetName);
}
