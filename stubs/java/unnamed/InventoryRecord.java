// Stand-in for a nano message: a record of a profile, of which no field is read.
package unnamed;

public final class InventoryRecord extends ParamsCodec {
}
