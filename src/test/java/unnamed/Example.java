/*
 * Walks through the three public pieces in turn and prints each result: an ArrayMap's entries, two
 * tagged fields written to a Parcel and read back by id, and a Base64 string decoded to UTF-8
 * text.
 */
package unnamed;

import android.os.Parcel;
import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library as a caller uses it; run with `mvn -q test -Dtest=Example`. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        ArrayMap<String, Integer> map = new ArrayMap<>();
        map.put("apples", 3);
        map.put("pears", 5);
        map.put("plums", 8);
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println("map entry: " + entry.getKey() + " = " + entry.getValue());
        }

        Parcel parcel = Parcel.obtain();
        ParcelFieldCodec writer = new ParcelFieldCodec(parcel);
        writer.startField(1);
        writer.writeInt(2026);
        writer.startField(2);
        writer.writeString("written and read back");
        writer.finishField();
        // The reader needs the parcel rewound to 0, since writing leaves the position after the
        // last field.
        parcel.setDataPosition(0);
        ParcelFieldCodec reader = new ParcelFieldCodec(parcel);
        // Fields are looked up by id in the order they were written.
        reader.seekField(1);
        System.out.println("parcel field 1: " + reader.readInt());
        reader.seekField(2);
        System.out.println("parcel field 2: " + reader.readString());
        parcel.recycle();

        byte[] decoded = Base64Helper.decodeBase64("ZGVjb2RlZCBmcm9tIEJhc2U2NA==", Base64.DEFAULT);
        System.out.println("base64: " + new String(decoded, StandardCharsets.UTF_8));
    }
}
