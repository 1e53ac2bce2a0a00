/*
 * Holds two optional int counts and five optional doubles as a protobuf-style message, which
 * ProfileData uses as its field 16. A null field is absent: writeTo skips it and
 * computeSerializedSize adds nothing for it. Both methods walk the fields in ascending number and
 * then hand off to the superclass, so the two must stay in step byte for byte. mergeFrom
 * overwrites each field with the last value read for its tag.
 */
package unnamed;

public final class DoubleRecord extends ExtendableProtoMessage
{
  private Integer minCount=null;
  private Integer maxCount=null;
  private Double mean=null;
  private Double median=null;
  private Double deviation=null;
  private Double peak=null;
  private Double floor=null;

  public DoubleRecord()
  {
    this.cachedSize=-1;
  }

  @Override
  public final void writeTo(ProtoOutput output) throws ProtoWriteException
  {
    if (minCount!=null) output.writeIntField(1,minCount.intValue());
    if (maxCount!=null) output.writeIntField(2,maxCount.intValue());
    if (mean!=null) output.writeDoubleField(3,mean.doubleValue());
    if (median!=null) output.writeDoubleField(4,median.doubleValue());
    if (deviation!=null) output.writeDoubleField(5,deviation.doubleValue());
    if (peak!=null) output.writeDoubleField(6,peak.doubleValue());
    if (floor!=null) output.writeDoubleField(7,floor.doubleValue());
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size=super.computeSerializedSize();
    if (minCount!=null) size+=ProtoOutput.computeIntFieldSize(1,minCount.intValue());
    if (maxCount!=null) size+=ProtoOutput.computeIntFieldSize(2,maxCount.intValue());
    // A double is a tag plus a fixed 8-byte payload, so only the tag's varint length varies; 3<<3
    // is 24, which fits in one byte, giving 9 bytes.
    if (mean!=null) size+=ProtoOutput.computeVarintSize(3<<3)+8;
    if (median!=null) size+=ProtoOutput.computeVarintSize(4<<3)+8;
    if (deviation!=null) size+=ProtoOutput.computeVarintSize(5<<3)+8;
    if (peak!=null) size+=ProtoOutput.computeVarintSize(6<<3)+8;
    if (floor!=null) size+=ProtoOutput.computeVarintSize(7<<3)+8;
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
      // When parseUnknownField returns false, the missing break lets control fall into case 0,
      // which ends the merge just as a 0 tag does.
      default:
        if (super.parseUnknownField(input,tag)) break;
      case 0:
        return this;
      case 8:
        minCount=input.readInt32(); break;
      case 16:
        maxCount=input.readInt32(); break;
      // Tag 25 is field 3 with wire type 1 (64-bit), that is 3*8+1.
      case 25:
        mean=Double.valueOf(Double.longBitsToDouble(input.readFixed64())); break;
      case 33:
        median=Double.valueOf(Double.longBitsToDouble(input.readFixed64())); break;
      case 41:
        deviation=Double.valueOf(Double.longBitsToDouble(input.readFixed64())); break;
      case 49:
        peak=Double.valueOf(Double.longBitsToDouble(input.readFixed64())); break;
      case 57:
        floor=Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
      }
    }
  }
}
