/*
 * Writes and reads tagged fields in an Android Parcel, each framed as an int length, an int id,
 * then the data. On the write side startField reserves the header and finishField later patches in
 * the length, using offsets to find the slot. On the read side seekField hops from header to
 * header by each stored length, and the typed read methods then consume the current field's data.
 * createNested opens a child codec on the same parcel, bounded by the current field and passed the
 * parent's map1, map2 and map3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

public class ParcelFieldCodec extends ParcelCodec {
  public final Parcel parcel;
  public final int startPosition;
  public final int endPosition;
  /**
   * Parcel offset of each started field's length slot, keyed by field id.
   */
  public final SparseIntArray offsets = new SparseIntArray();
  public final String prefix;
  public int pendingFieldId = -1;
  public int currentFieldId = -1;
  /**
   * Offset of the next header seekField will read; starts at startPosition and grows by each
   * skipped field's length.
   */
  public int currentPosition;

  public ParcelFieldCodec(
      Parcel parcel,
      int startPosition,
      int endPosition,
      String prefix,
      ArrayMap map1,
      ArrayMap map2,
      ArrayMap map3) {
    super(map1, map2, map3);
    this.parcel = parcel;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    this.currentPosition = startPosition;
    this.prefix = prefix;
  }

  /**
   * Covers the parcel from its current data position to the end of its data, with an empty prefix
   * and fresh maps.
   */
  public ParcelFieldCodec(Parcel parcel) {
    this(parcel,
        parcel.dataPosition(),
        parcel.dataSize(),
        "",
        new ArrayMap(),
        new ArrayMap(),
        new ArrayMap());
  }

  // Writes the length of the field being written into the slot reserved by startField.
  @Override
  public void finishField() {
    if (pendingFieldId >= 0) {
      int fieldStart = offsets.get(pendingFieldId);
      int fieldEnd = parcel.dataPosition();
      parcel.setDataPosition(fieldStart);
      // The length is measured from the slot itself, so it counts the 8 header bytes: a header at
      // offset 100 followed by one int ends at 112 and stores 12, exactly the jump seekField makes
      // to the next header.
      parcel.writeInt(fieldEnd - fieldStart);
      // Restoring the end position makes the next write append after this field instead of
      // overwriting it.
      parcel.setDataPosition(fieldEnd);
    }
  }

  @Override
  public ParcelCodec createNested() {
    // If no header has been read yet the child is bounded by this codec's end; otherwise by
    // currentPosition, which after seekField marks the end of the current field.
    return new ParcelFieldCodec(parcel, parcel.dataPosition(), currentPosition == startPosition ? endPosition : currentPosition, prefix + "  ", map1, map2, map3);
  }

  @Override
  public boolean readBoolean() {
    // Any non-zero int reads as true, matching the 1 or 0 that writeBoolean stores.
    return parcel.readInt() != 0;
  }

  @Override
  public byte[] readByteArray() {
    int length = parcel.readInt();
    // A length of -1 is the marker writeByteArray stores for null, distinct from an empty array.
    if (length < 0) return null;
    byte[] array = new byte[length];
    parcel.readByteArray(array);
    return array;
  }

  @Override
  public CharSequence readCharSequence() {
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
  }

  // Skips over field headers until the requested id is reached or passed.
  @Override
  public boolean seekField(int id) {
    while (currentPosition < endPosition) {
      if (currentFieldId == id) return true;

      // Ids are compared as decimal strings, not numerically, so 10 sorts before 9; the early
      // false return is only right when fields were written in that string order.
      if (String.valueOf(currentFieldId).compareTo(String.valueOf(id)) > 0) return false;

      // After the header is read the parcel sits at that field's data, where the typed reads
      // start.
      parcel.setDataPosition(currentPosition);
      int length = parcel.readInt();
      currentFieldId = parcel.readInt();
      currentPosition += length;
    }

    return currentFieldId == id;
  }

  @Override
  public int readInt() {
    return parcel.readInt();
  }

  @Override
  public Parcelable readParcelable() {
    return parcel.readParcelable(getClass().getClassLoader());
  }

  @Override
  public String readString() {
    return parcel.readString();
  }

  // Reserves a length slot followed by the field id.
  @Override
  public void startField(int id) {
    // Closing the previous field first means callers need only one finishField after the last
    // field.
    finishField();
    pendingFieldId = id;
    offsets.put(pendingFieldId, parcel.dataPosition());
    // Zero placeholder for the length; the offset recorded above points at it so finishField can
    // overwrite it.
    writeInt(0);
    writeInt(id);
  }

  @Override
  public void writeBoolean(boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  @Override
  public void writeByteArray(byte[] array) {
    if (array != null) {
      parcel.writeInt(array.length);
      parcel.writeByteArray(array);
    } else {
      parcel.writeInt(-1);
    }
  }

  @Override
  public void writeCharSequence(CharSequence sequence) {
    TextUtils.writeToParcel(sequence, parcel, 0);
  }

  @Override
  public void writeInt(int value) {
    parcel.writeInt(value);
  }

  @Override
  public void writeParcelable(Parcelable value) {
    parcel.writeParcelable(value, 0);
  }

  @Override
  public void writeString(String value) {
    parcel.writeString(value);
  }

  public static void noOp1() {
  }

  public static int shiftAndScale74x93(int input) {
    // Wrapping int arithmetic, as in the other helpers that follow; for example 1 gives (1 + 74) *
    // 93 = 6975.
    return (input + 74) * 93;
  }

  public static String getLiteral1() {
    return "numea9mbk8g4af4t";
  }

  public static int shiftAndScale28x25(int input) {
    return (input + 28) * 25;
  }

  public static void noOp2() {
  }

  public static String getLiteral2() {
    return "sh0h8yvfbsi7";
  }

  public static int shiftAndScale37x66(int input) {
    return (input + 37) * 66;
  }

  public static void noOp3() {
  }

  public static void noOp4() {
  }

  public static int shiftAndScale98x85(int input) {
    return (input + 98) * 85;
  }

  public static int[] allocFourInts1() {
    return new int[4];
  }

  public static String getLiteral3() {
    return "vwy4soyohk3s6hmps68n0mwi5";
  }

  public static void noOp5() {
  }

  public static int shiftAndScale96x45(int input) {
    return (input + 96) * 45;
  }

  public static String getLiteral4() {
    return "mpopa79dmbxdixn1uk7w0";
  }

  public static void noOp6() {
  }

  public static String getLiteral5() {
    return "7fucgtdqr31aj6wn24";
  }

  public static int shiftAndScale46x71(int input) {
    return (input + 46) * 71;
  }

  public static void noOp7() {
  }

  public static int shiftAndScale41x25(int input) {
    return (input + 41) * 25;
  }

  public static void noOp8() {
  }

  public static int shiftAndScale15x41(int input) {
    return (input + 15) * 41;
  }

  public static int[] allocThreeInts1() {
    return new int[3];
  }

  public static int shiftAndScale65x85(int input) {
    return (input + 65) * 85;
  }

  public static int shiftAndScale55x30(int input) {
    return (input + 55) * 30;
  }

  public static int shiftAndScale38x38(int input) {
    return (input + 38) * 38;
  }

  public static int[] allocFiveInts() {
    return new int[5];
  }

  public static void noOp9() {
  }

  public static int shiftAndScale78x96(int input) {
    return (input + 78) * 96;
  }

  public static String getLiteral6() {
    return "46osp68lry627n0c4hthsb8qb";
  }

  public static int shiftAndScale9x17(int input) {
    return (input + 9) * 17;
  }

  public static int shiftAndScale33x74(int input) {
    return (input + 33) * 74;
  }

  public static int[] allocFourInts2() {
    return new int[4];
  }

  public static int shiftAndScale50x20(int input) {
    return (input + 50) * 20;
  }

  public static int[] allocTwoInts1() {
    return new int[2];
  }

  public static String getLiteral7() {
    return "putrxr83cds0";
  }

  public static int shiftAndScale16x32(int input) {
    return (input + 16) * 32;
  }

  public static int shiftAndScale70x74(int input) {
    return (input + 70) * 74;
  }

  public static int[] allocTwoInts2() {
    return new int[2];
  }

}
