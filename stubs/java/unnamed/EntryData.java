// Stand-in for a nano message: the data of a config entry, of which no field is read.
package unnamed;

public final class EntryData extends ParamsCodec {
}
