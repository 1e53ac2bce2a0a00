// Stand-in for a nano message: the data of a config wrapper, of which no field is read.
package unnamed;

public final class ConfigData extends ParamsCodec {
}
