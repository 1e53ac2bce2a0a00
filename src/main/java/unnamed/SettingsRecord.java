/*
 * Holds five optional ints, three optional flags, six optional doubles and a mode as a
 * protobuf-style message, nested in ProfileData as field 14. The boxed fields use null for absent;
 * mode is a primitive int that uses Integer.MIN_VALUE as its absent marker. writeTo and
 * computeSerializedSize walk fields 1 to 15 in order, skip absent ones and then defer to the
 * superclass. mergeFrom overwrites each scalar with the last value read and stores mode only when
 * it lies in the range 0 to 4.
 */
package unnamed;

public final class SettingsRecord extends ExtendableProtoMessage
{
  private Integer major=null;
  private Integer minor=null;
  private Integer patch=null;
  private Integer build=null;
  private Integer revision=null;
  private Boolean visible=null;
  private Boolean locked=null;
  private Boolean pinned=null;
  private Double scaleX=null;
  private Double scaleY=null;
  private Double offsetX=null;
  private Double offsetY=null;
  private Double rotation=null;
  private Double opacity=null;
  /**
   * -2147483648 is Integer.MIN_VALUE. mergeFrom stores only 0 to 4 in mode, so a parsed value can
   * never collide with this marker.
   */
  private int mode=-2147483648;

  public SettingsRecord()
  {
    this.cachedSize=-1;
  }

  @Override
  public final void writeTo(ProtoOutput output) throws ProtoWriteException
  {
    if (major!=null) output.writeIntField(1,major.intValue());
    if (minor!=null) output.writeIntField(2,minor.intValue());
    if (patch!=null) output.writeIntField(3,patch.intValue());
    if (build!=null) output.writeIntField(4,build.intValue());
    if (revision!=null) output.writeIntField(5,revision.intValue());
    if (visible!=null) output.writeBoolField(6,visible.booleanValue());
    if (locked!=null) output.writeBoolField(7,locked.booleanValue());
    if (pinned!=null) output.writeBoolField(8,pinned.booleanValue());
    if (scaleX!=null) output.writeDoubleField(9,scaleX.doubleValue());
    if (scaleY!=null) output.writeDoubleField(10,scaleY.doubleValue());
    if (offsetX!=null) output.writeDoubleField(11,offsetX.doubleValue());
    if (offsetY!=null) output.writeDoubleField(12,offsetY.doubleValue());
    if (rotation!=null) output.writeDoubleField(13,rotation.doubleValue());
    if (opacity!=null) output.writeDoubleField(14,opacity.doubleValue());
    // mode is never null, so this marker check stands in for the null test the other fields use.
    if (mode!=-2147483648) output.writeIntField(15,mode);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size=super.computeSerializedSize();
    if (major!=null) size+=ProtoOutput.computeIntFieldSize(1,major.intValue());
    if (minor!=null) size+=ProtoOutput.computeIntFieldSize(2,minor.intValue());
    if (patch!=null) size+=ProtoOutput.computeIntFieldSize(3,patch.intValue());
    if (build!=null) size+=ProtoOutput.computeIntFieldSize(4,build.intValue());
    if (revision!=null) size+=ProtoOutput.computeIntFieldSize(5,revision.intValue());
    if (visible!=null) size+=ProtoOutput.computeVarintSize(6<<3)+1;
    if (locked!=null) size+=ProtoOutput.computeVarintSize(7<<3)+1;
    if (pinned!=null) size+=ProtoOutput.computeVarintSize(8<<3)+1;
    // 9<<3 is 72, one tag byte, so scaleX adds 1 + 8 = 9 bytes. Every double here costs 9 bytes,
    // because fields 1 to 15 all fit a one-byte tag (15<<3 is 120).
    if (scaleX!=null) size+=ProtoOutput.computeVarintSize(9<<3)+8;
    if (scaleY!=null) size+=ProtoOutput.computeVarintSize(10<<3)+8;
    if (offsetX!=null) size+=ProtoOutput.computeVarintSize(11<<3)+8;
    if (offsetY!=null) size+=ProtoOutput.computeVarintSize(12<<3)+8;
    if (rotation!=null) size+=ProtoOutput.computeVarintSize(13<<3)+8;
    if (opacity!=null) size+=ProtoOutput.computeVarintSize(14<<3)+8;
    if (mode!=-2147483648) size+=ProtoOutput.computeIntFieldSize(15,mode);
    return size;
  }

  @Override
  public final ParamsCodec mergeFrom(ProtoInput input)
  {
    while (true)
    {
      int tag=input.readTag();
      switch (tag)
      {
      // A false return from parseUnknownField falls into case 0 and ends the merge.
      default:
        if (super.parseUnknownField(input,tag)) break;
      case 0:
        return this;
      case 8:
        major=input.readInt32(); break;
      case 16:
        minor=input.readInt32(); break;
      case 24:
        patch=input.readInt32(); break;
      case 32:
        build=input.readInt32(); break;
      case 40:
        revision=input.readInt32(); break;
      case 48:
        visible=Boolean.valueOf(input.readBool()); break;
      case 56:
        locked=Boolean.valueOf(input.readBool()); break;
      case 64:
        pinned=Boolean.valueOf(input.readBool()); break;
      // 73 is 9*8+1, the first double tag; the double tags rise in steps of 8 up to 113 for field
      // 14.
      case 73:
        scaleX=Double.valueOf(Double.longBitsToDouble(input.readFixed64())); break;
      case 81:
        scaleY=Double.valueOf(Double.longBitsToDouble(input.readFixed64())); break;
      case 89:
        offsetX=Double.valueOf(Double.longBitsToDouble(input.readFixed64())); break;
      case 97:
        offsetY=Double.valueOf(Double.longBitsToDouble(input.readFixed64())); break;
      case 105:
        rotation=Double.valueOf(Double.longBitsToDouble(input.readFixed64())); break;
      case 113:
        opacity=Double.valueOf(Double.longBitsToDouble(input.readFixed64())); break;
      case 120:
        // The position just after the tag is saved so that a rejected value can be read again. A
        // value of 7, for example, makes the code rewind to start and hand tag 120 to
        // parseUnknownField, leaving mode unchanged; a value of 3 is stored.
        int start=input.getPosition();
        int value=input.readInt32();
        switch (value)
        {
        default:
          // an unrecognised mode value is kept as an unknown field
          input.rewindToPosition(start);
          // The return value is ignored here, so unlike the outer default a false result does not
          // end the merge; the loop goes on to the next tag.
          parseUnknownField(input,tag);
          break;
        // Values 0 through 4 are the only ones kept in mode.
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
          this.mode=value;
        }
      }
    }
  }
}
