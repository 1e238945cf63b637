/*
 * Writes a fixed set of tagged fields into one Parcel and reads them back with ParcelFieldCodec.
 * The fields cover every value type, a nested group under field 7, a null byte array and ids never
 * written. Each test has its own parcel, recycled afterward, and writeAll returns a new reader
 * positioned at the start.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Parcel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelFieldCodecTest {
    private final Parcel parcel = Parcel.obtain();

    @After
    public void recycle() {
        parcel.recycle();
    }

    /** Writes fields 1 to 8, the 7th holding nested fields 1 and 2, then rewinds. */
    private ParcelFieldCodec writeAll() {
        ParcelFieldCodec writer = new ParcelFieldCodec(parcel);
        writer.startField(1);
        writer.writeInt(42);
        writer.startField(2);
        writer.writeString("text");
        writer.startField(3);
        writer.writeCharSequence("chars");
        writer.startField(4);
        writer.writeByteArray(new byte[] {1, 2, 3});
        writer.startField(5);
        // Field 5 holds a null array, which reads back as null.
        writer.writeByteArray(null);
        writer.startField(6);
        writer.writeBoolean(true);
        writer.startField(7);
        // The nested codec writes its own ids from 1 inside field 7 and ends them with its own
        // finishField before field 8 starts.
        ParcelCodec nested = writer.createNested();
        nested.startField(1);
        nested.writeInt(-5);
        nested.startField(2);
        nested.writeString("inner");
        nested.finishField();
        writer.startField(8);
        writer.writeParcelable(new Point(3, 4));
        writer.finishField();
        parcel.setDataPosition(0);
        // A second writeAll in one test still rewinds to 0, so its reader begins at the start of
        // the parcel.
        return new ParcelFieldCodec(parcel);
    }

    @Test
    public void fieldsRoundTrip() {
        ParcelFieldCodec reader = writeAll();
        assertTrue(reader.seekField(1));
        assertEquals(42, reader.readInt());
        assertTrue(reader.seekField(2));
        assertEquals("text", reader.readString());
        assertTrue(reader.seekField(3));
        assertEquals("chars", reader.readCharSequence().toString());
        assertTrue(reader.seekField(4));
        assertArrayEquals(new byte[] {1, 2, 3}, reader.readByteArray());
        // Seeking 6 passes over field 5 without reading it.
        assertTrue(reader.seekField(6));
        assertTrue(reader.readBoolean());
        assertTrue(reader.seekField(8));
        assertEquals(new Point(3, 4), reader.readParcelable());
    }

    @Test
    public void nestedFieldsReadThroughTheNestedReader() {
        ParcelFieldCodec reader = writeAll();
        assertTrue(reader.seekField(7));
        ParcelCodec nested = reader.createNested();
        assertTrue(nested.seekField(2));
        assertEquals("inner", nested.readString());
        // The nested reader finds only ids 1 and 2 of its group, not the outer ones.
        assertFalse(nested.seekField(3));
        // The outer reader goes on past the nested fields.
        assertTrue(reader.seekField(8));
        assertEquals(new Point(3, 4), reader.readParcelable());

        // Held as a plain ParcelCodec, the reader works through the abstract methods alone.
        ParcelCodec again = writeAll();
        assertTrue(again.seekField(7));
        ParcelCodec first = again.createNested();
        assertTrue(first.seekField(1));
        assertEquals(-5, first.readInt());
    }

    @Test
    public void skipsMissingFieldsAndNullArrays() {
        ParcelFieldCodec reader = writeAll();
        assertTrue(reader.seekField(5));
        assertNull(reader.readByteArray());
        // No field 9 was written, so the seek reports false.
        assertFalse(reader.seekField(9));

        ParcelFieldCodec fresh = writeAll();
        assertFalse(fresh.seekField(0));
        // A failed seek for 0 still leaves the reader able to find field 6 afterward.
        assertTrue(fresh.seekField(6));
        assertTrue(fresh.readBoolean());
    }
}
