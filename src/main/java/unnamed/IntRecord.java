/*
 * Carries three optional int counters and one optional flag as a protobuf-style message, nested in
 * ProfileData as field 29. Null fields are neither written nor sized, and mergeFrom keeps the last
 * value read for each tag.
 */
package unnamed;

public final class IntRecord extends ExtendableProtoMessage
{
  private Integer hits=null;
  private Integer misses=null;
  private Boolean enabled=null;
  private Integer overflows=null;

  public IntRecord()
  {
    this.cachedSize=-1;
  }

  @Override
  public final void writeTo(ProtoOutput output) throws ProtoWriteException
  {
    if (hits!=null) output.writeIntField(1,hits.intValue());
    if (misses!=null) output.writeIntField(2,misses.intValue());
    if (enabled!=null) output.writeBoolField(3,enabled.booleanValue());
    if (overflows!=null) output.writeIntField(4,overflows.intValue());
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size=super.computeSerializedSize();
    if (hits!=null) size+=ProtoOutput.computeIntFieldSize(1,hits.intValue());
    if (misses!=null) size+=ProtoOutput.computeIntFieldSize(2,misses.intValue());
    // A bool is written as a one-byte varint, so the size is the tag length plus 1; 3<<3 is 24,
    // one byte, for a total of 2.
    if (enabled!=null) size+=ProtoOutput.computeVarintSize(3<<3)+1;
    if (overflows!=null) size+=ProtoOutput.computeIntFieldSize(4,overflows.intValue());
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
        // A false return falls through to case 0 and stops the merge.
        if (super.parseUnknownField(input,tag)) break;
      case 0:
        return this;
      case 8:
        hits=input.readInt32(); break;
      case 16:
        misses=input.readInt32(); break;
      case 24:
        enabled=Boolean.valueOf(input.readBool()); break;
      case 32:
        overflows=input.readInt32();
      }
    }
  }
}
