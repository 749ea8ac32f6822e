// Stand-in for the barcode_reader module's result type (not served by any registry): the text of
// one scanned code, passed back as the "key_captured_barcode" extra.
package barcode;

import android.os.Parcel;
import android.os.Parcelable;

public class CapturedBarcode implements Parcelable {
    public final String value;

    public CapturedBarcode(String value) {
        this.value = value;
    }

    protected CapturedBarcode(Parcel in) {
        this.value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CapturedBarcode> CREATOR = new Creator<CapturedBarcode>() {
        @Override
        public CapturedBarcode createFromParcel(Parcel in) {
            return new CapturedBarcode(in);
        }

        @Override
        public CapturedBarcode[] newArray(int size) {
            return new CapturedBarcode[size];
        }
    };
}
