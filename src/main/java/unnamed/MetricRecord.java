/*
 * Encodes a sequence number, two doubles named as start and end times, a retry count, an active
 * flag and a ratio as a protobuf-style message, nested in ProfileData as field 28. Null fields are
 * skipped when writing and sizing. mergeFrom overwrites each field with the last value read.
 */
package unnamed;

public final class MetricRecord extends ExtendableProtoMessage
{
  private Integer sequence=null;
  private Double startTime=null;
  private Double endTime=null;
  private Integer retryCount=null;
  private Boolean active=null;
  private Double ratio=null;

  public MetricRecord()
  {
    this.cachedSize=-1;
  }

  @Override
  public final void writeTo(ProtoOutput output) throws ProtoWriteException
  {
    if (sequence!=null) output.writeIntField(1,sequence.intValue());
    if (startTime!=null) output.writeDoubleField(2,startTime.doubleValue());
    if (endTime!=null) output.writeDoubleField(3,endTime.doubleValue());
    if (retryCount!=null) output.writeIntField(4,retryCount.intValue());
    if (active!=null) output.writeBoolField(5,active.booleanValue());
    if (ratio!=null) output.writeDoubleField(6,ratio.doubleValue());
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size=super.computeSerializedSize();
    if (sequence!=null) size+=ProtoOutput.computeIntFieldSize(1,sequence.intValue());
    // A double costs the tag length plus a fixed 8 bytes; 2<<3 is 16, one tag byte, so the field
    // takes 9 bytes.
    if (startTime!=null) size+=ProtoOutput.computeVarintSize(2<<3)+8;
    if (endTime!=null) size+=ProtoOutput.computeVarintSize(3<<3)+8;
    if (retryCount!=null) size+=ProtoOutput.computeIntFieldSize(4,retryCount.intValue());
    if (active!=null) size+=ProtoOutput.computeVarintSize(5<<3)+1;
    if (ratio!=null) size+=ProtoOutput.computeVarintSize(6<<3)+8;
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
      default:
        // If parseUnknownField returns false, control falls into case 0 and the method returns.
        if (super.parseUnknownField(input,tag)) break;
      case 0:
        return this;
      case 8:
        sequence=input.readInt32(); break;
      // Tag 17 is field 2 with wire type 1 (2*8+1); tags 32 and 40 are fields 4 and 5 as varints.
      case 17:
        startTime=Double.valueOf(Double.longBitsToDouble(input.readFixed64())); break;
      case 25:
        endTime=Double.valueOf(Double.longBitsToDouble(input.readFixed64())); break;
      case 32:
        retryCount=input.readInt32(); break;
      case 40:
        active=Boolean.valueOf(input.readBool()); break;
      case 49:
        ratio=Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
      }
    }
  }
}
