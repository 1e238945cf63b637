/*
 * Abstract reader and writer of id-tagged fields. As the tests drive it, a writer calls
 * startField(id) before each value and finishField after the last one, and a reader calls
 * seekField(id) and then the matching read method.
 */
package unnamed;

import android.os.Parcelable;

/**
 * Reads and writes fields tagged by id. The three maps are shared with every codec made by
 * createNested.
 */
public abstract class ParcelCodec {
  public final ArrayMap map1;
  public final ArrayMap map2;
  public final ArrayMap map3;

  public ParcelCodec(ArrayMap map1, ArrayMap map2, ArrayMap map3) {
    this.map1 = map1;
    this.map2 = map2;
    this.map3 = map3;
  }

  public abstract void finishField();

  /**
   * In the tests, a nested codec is made right after startField, numbers its own fields from 1,
   * and ends them with its own finishField.
   */
  public abstract ParcelCodec createNested();

  public abstract boolean readBoolean();

  public abstract byte[] readByteArray();

  public abstract CharSequence readCharSequence();

  public abstract boolean seekField(int id);

  public abstract int readInt();

  public abstract Parcelable readParcelable();

  public abstract String readString();

  public abstract void startField(int id);

  public abstract void writeBoolean(boolean value);

  public abstract void writeByteArray(byte[] array);

  public abstract void writeCharSequence(CharSequence sequence);

  public abstract void writeInt(int value);

  public abstract void writeParcelable(Parcelable value);

  public abstract void writeString(String value);
}
