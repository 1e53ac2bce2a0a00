/*
 * Holds a profile of 36 optional fields as a protobuf-style message under field numbers 1 to 36:
 * ints, doubles, booleans and seven nested records. parseFrom passes a fresh instance and the
 * bytes to ParamsCodec.mergeFromBytes, while writeTo and computeSerializedSize handle the reverse
 * direction. A null field is absent, so it is neither written nor counted. All three field-walking
 * methods go in ascending field number and finish with the superclass. A new field therefore has
 * to be added in step to the field list, writeTo, computeSerializedSize and mergeFrom.
 */
package unnamed;

public final class ProfileData extends ExtendableProtoMessage {
  private Double weight = null;
  private Integer age = null;
  private Integer height = null;
  private Integer score = null;
  private Integer level = null;
  private Integer rank = null;
  private Integer experience = null;
  /**
   * coins is the only public field, so other code can set it directly. Whatever it holds, with
   * null meaning absent, is what writeTo and computeSerializedSize use.
   */
  public Integer coins = null;
  private Integer health = null;
  private Double speed = null;
  private Double power = null;
  private Integer kills = null;
  /**
   * Nested records stay null until they are set or their tag is read; mergeFrom then reuses an
   * existing instance rather than replacing it.
   */
  private InventoryRecord inventory = null;
  private SettingsRecord settings = null;
  private PositionRecord position = null;
  private DoubleRecord stats = null;
  private EquipmentRecord equipment = null;
  private Boolean online = null;
  private Boolean muted = null;
  private Integer zone = null;
  private Double ratio = null;
  private Integer guildId = null;
  private Boolean premium = null;
  private Boolean banned = null;
  private Double latitude = null;
  private Double longitude = null;
  private Integer ping = null;
  private MetricRecord metrics = null;
  private IntRecord counters = null;
  private Boolean tutorialDone = null;
  private Boolean notifications = null;
  private Boolean vibration = null;
  private Boolean sound = null;
  private Integer sessionCount = null;
  private Integer retries = null;
  private Boolean debugMode = null;

  /**
   * Sets the inherited cachedSize to -1 before any field is set, as the other record constructors
   * here also do.
   */
  public ProfileData() {
    cachedSize = -1;
  }

  @Override
  public final void writeTo(ProtoOutput output) throws ProtoWriteException {
    // Fields go out in ascending number, 1 through 36, each only when non-null; super.writeTo then
    // appends whatever the superclass writes.
    if (weight != null) output.writeDoubleField(1, weight.doubleValue()); 
    if (age != null) output.writeIntField(2, age.intValue()); 
    if (height != null) output.writeIntField(3, height.intValue()); 
    if (score != null) output.writeIntField(4, score.intValue()); 
    if (level != null) output.writeIntField(5, level.intValue()); 
    if (rank != null) output.writeIntField(6, rank.intValue()); 
    if (experience != null) output.writeIntField(7, experience.intValue()); 
    if (coins != null) output.writeIntField(8, coins.intValue()); 
    if (health != null) output.writeIntField(9, health.intValue()); 
    if (speed != null) output.writeDoubleField(10, speed.doubleValue()); 
    if (power != null) output.writeDoubleField(11, power.doubleValue()); 
    if (kills != null) output.writeIntField(12, kills.intValue()); 
    // Nested records are handed whole to writeMessageField under tags 13 to 17, 28 and 29.
    if (inventory != null) output.writeMessageField(13, inventory); 
    if (settings != null) output.writeMessageField(14, settings); 
    if (position != null) output.writeMessageField(15, position); 
    if (stats != null) output.writeMessageField(16, stats); 
    if (equipment != null) output.writeMessageField(17, equipment); 
    if (online != null) output.writeBoolField(18, online.booleanValue()); 
    if (muted != null) output.writeBoolField(19, muted.booleanValue()); 
    if (zone != null) output.writeIntField(20, zone.intValue()); 
    if (ratio != null) output.writeDoubleField(21, ratio.doubleValue()); 
    if (guildId != null) output.writeIntField(22, guildId.intValue()); 
    if (premium != null) output.writeBoolField(23, premium.booleanValue()); 
    if (banned != null) output.writeBoolField(24, banned.booleanValue()); 
    if (latitude != null) output.writeDoubleField(25, latitude.doubleValue()); 
    if (longitude != null) output.writeDoubleField(26, longitude.doubleValue()); 
    if (ping != null) output.writeIntField(27, ping.intValue()); 
    if (metrics != null) output.writeMessageField(28, metrics); 
    if (counters != null) output.writeMessageField(29, counters); 
    if (tutorialDone != null) output.writeBoolField(30, tutorialDone.booleanValue()); 
    if (notifications != null) output.writeBoolField(31, notifications.booleanValue()); 
    if (vibration != null) output.writeBoolField(32, vibration.booleanValue()); 
    if (sound != null) output.writeBoolField(33, sound.booleanValue()); 
    if (sessionCount != null) output.writeIntField(34, sessionCount.intValue()); 
    if (retries != null) output.writeIntField(35, retries.intValue()); 
    if (debugMode != null) output.writeBoolField(36, debugMode.booleanValue()); 
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the superclass's own size and adds the size of each non-null field.
    int size = super.computeSerializedSize();
    // A double's payload is always 8 bytes, so only the tag varies; 1<<3 is 8, one varint byte,
    // giving 9 bytes. The value of weight does not change the result.
    if (weight != null) {
      weight.doubleValue();
      size += ProtoOutput.computeVarintSize(1 << 3) + 8;
    } 
    // Int fields go through computeIntFieldSize, because their varint length depends on the value
    // as well as the field number.
    if (age != null) size += ProtoOutput.computeIntFieldSize(2, age.intValue()); 
    if (height != null) size += ProtoOutput.computeIntFieldSize(3, height.intValue()); 
    if (score != null) size += ProtoOutput.computeIntFieldSize(4, score.intValue()); 
    if (level != null) size += ProtoOutput.computeIntFieldSize(5, level.intValue()); 
    if (rank != null) size += ProtoOutput.computeIntFieldSize(6, rank.intValue()); 
    if (experience != null) size += ProtoOutput.computeIntFieldSize(7, experience.intValue()); 
    if (this.coins != null) size += ProtoOutput.computeIntFieldSize(8, this.coins.intValue()); 
    if (health != null) size += ProtoOutput.computeIntFieldSize(9, health.intValue()); 
    if (speed != null) {
      speed.doubleValue();
      size += ProtoOutput.computeVarintSize(10 << 3) + 8;
    } 
    if (power != null) {
      power.doubleValue();
      size += ProtoOutput.computeVarintSize(11 << 3) + 8;
    } 
    if (kills != null) size += ProtoOutput.computeIntFieldSize(12, kills.intValue()); 
    // Nested record sizes come from computeMessageFieldSize, which receives the record itself.
    if (inventory != null) size += ProtoOutput.computeMessageFieldSize(13, inventory); 
    if (settings != null) size += ProtoOutput.computeMessageFieldSize(14, settings); 
    if (position != null) size += ProtoOutput.computeMessageFieldSize(15, position); 
    if (stats != null) size += ProtoOutput.computeMessageFieldSize(16, stats); 
    if (equipment != null) size += ProtoOutput.computeMessageFieldSize(17, equipment); 
    // From field 16 up the tag needs two varint bytes; 18<<3 is 144, above 127, so a bool here
    // costs 2 + 1 = 3 bytes.
    if (online != null) {
      online.booleanValue();
      size += ProtoOutput.computeVarintSize(18 << 3) + 1;
    } 
    if (muted != null) {
      muted.booleanValue();
      size += ProtoOutput.computeVarintSize(19 << 3) + 1;
    } 
    if (zone != null) size += ProtoOutput.computeIntFieldSize(20, zone.intValue()); 
    // Likewise 21<<3 is 168, which takes two tag bytes, so ratio adds 2 + 8 = 10 bytes.
    if (ratio != null) {
      ratio.doubleValue();
      size += ProtoOutput.computeVarintSize(21 << 3) + 8;
    } 
    if (guildId != null) size += ProtoOutput.computeIntFieldSize(22, guildId.intValue()); 
    if (premium != null) {
      premium.booleanValue();
      size += ProtoOutput.computeVarintSize(23 << 3) + 1;
    } 
    if (banned != null) {
      banned.booleanValue();
      size += ProtoOutput.computeVarintSize(24 << 3) + 1;
    } 
    if (latitude != null) {
      latitude.doubleValue();
      size += ProtoOutput.computeVarintSize(25 << 3) + 8;
    } 
    if (longitude != null) {
      longitude.doubleValue();
      size += ProtoOutput.computeVarintSize(26 << 3) + 8;
    } 
    if (ping != null) size += ProtoOutput.computeIntFieldSize(27, ping.intValue()); 
    if (metrics != null) size += ProtoOutput.computeMessageFieldSize(28, metrics); 
    if (counters != null) size += ProtoOutput.computeMessageFieldSize(29, counters); 
    if (tutorialDone != null) {
      tutorialDone.booleanValue();
      size += ProtoOutput.computeVarintSize(30 << 3) + 1;
    } 
    if (notifications != null) {
      notifications.booleanValue();
      size += ProtoOutput.computeVarintSize(31 << 3) + 1;
    } 
    if (vibration != null) {
      vibration.booleanValue();
      size += ProtoOutput.computeVarintSize(32 << 3) + 1;
    } 
    if (sound != null) {
      sound.booleanValue();
      size += ProtoOutput.computeVarintSize(33 << 3) + 1;
    } 
    if (sessionCount != null) size += ProtoOutput.computeIntFieldSize(34, sessionCount.intValue()); 
    if (retries != null) size += ProtoOutput.computeIntFieldSize(35, retries.intValue()); 
    if (debugMode != null) {
      debugMode.booleanValue();
      size += ProtoOutput.computeVarintSize(36 << 3) + 1;
    } 
    return size;
  }

  /**
   * Starts from a fresh instance, so every field absent from data stays null; the cast requires
   * mergeFromBytes to return a ProfileData.
   */
  public static ProfileData parseFrom(byte[] data) {
    return (ProfileData) ParamsCodec.mergeFromBytes(new ProfileData(), data);
  }

  @Override
  public final ParamsCodec mergeFrom(ProtoInput input) {
    while (true) {
      // Each tag packs the field number and wire type as number*8 + type: type 0 for varints, 1
      // for 8-byte doubles and 2 for nested records.
      int tag = input.readTag();
      switch (tag) {
      // An unrecognised tag goes to parseUnknownField. If that returns false, the missing break
      // drops into case 0 and the merge returns, as it does on a 0 tag.
      default:
        if (super.parseUnknownField(input, tag)) break;
      case 0:
        return this;
      // 9 is 1*8+1, weight as a 64-bit double; a repeated tag simply overwrites the earlier value.
      case 9:
        weight = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
        break;
      case 16:
        age = input.readInt32();
        break;
      case 24:
                height = input.readInt32();
                break;
      case 32:
                score = input.readInt32();
                break;
      case 40:
                level = input.readInt32();
                break;
      case 48:
                rank = input.readInt32();
                break;
      case 56:
                experience = input.readInt32();
                break;
      case 64:
                this.coins = input.readInt32();
                break;
      case 72:
                health = input.readInt32();
                break;
      case 81:
                speed = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                break;
      case 89:
                power = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                break;
      case 96:
                kills = input.readInt32();
                break;
      // 106 is 13*8+2, a length-delimited record. An existing inventory is reused rather than
      // replaced, so a second occurrence of tag 106 is read into the same object.
      case 106:
        if (inventory == null) {
          inventory = new InventoryRecord();
        }
        input.readMessage(inventory);
        break;
      case 114:
        if (settings == null) {
          settings = new SettingsRecord();
        }
        input.readMessage(settings);
        break;
      case 122:
        if (position == null) {
          position = new PositionRecord();
        }
        input.readMessage(position);
        break;
      // 130 is 16*8+2, the first tag here that takes two bytes on the wire; the record read is a
      // DoubleRecord.
      case 130:
        if (stats == null) {
          stats = new DoubleRecord();
        }
        input.readMessage(stats);
        break;
      case 138:
        if (equipment == null) {
          equipment = new EquipmentRecord();
        }
        input.readMessage(equipment);
        break;
      // 144 is 18*8+0, a varint bool.
      case 144:
                online = Boolean.valueOf(input.readBool());
                break;
      case 152:
                muted = Boolean.valueOf(input.readBool());
                break;
      case 160:
                zone = input.readInt32();
                break;
      case 169:
                ratio = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                break;
      case 176:
                guildId = input.readInt32();
                break;
      case 184:
                premium = Boolean.valueOf(input.readBool());
                break;
      case 192:
                banned = Boolean.valueOf(input.readBool());
                break;
      case 201:
                latitude = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                break;
      case 209:
                longitude = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                break;
      case 216:
                ping = input.readInt32();
                break;
      case 226:
        if (metrics == null) {
          metrics = new MetricRecord();
        }
        input.readMessage(metrics);
        break;
      case 234:
        if (counters == null) {
          counters = new IntRecord();
        }
        input.readMessage(counters);
        break;
      case 240:
                tutorialDone = Boolean.valueOf(input.readBool());
                break;
      case 248:
                notifications = Boolean.valueOf(input.readBool());
                break;
      // 256 is 32*8+0.
      case 256:
                vibration = Boolean.valueOf(input.readBool());
                break;
      case 264:
                sound = Boolean.valueOf(input.readBool());
                break;
      case 272:
                sessionCount = input.readInt32();
                break;
      case 280:
                retries = input.readInt32();
                break;
      // 288 is 36*8+0, the highest field. With no break after it the switch simply ends, and the
      // loop reads the next tag.
      case 288:
                debugMode = Boolean.valueOf(input.readBool());
      }
    }
  }
}
