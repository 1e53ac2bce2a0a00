/*
 * Visual element that carries a ShareMessage and survives Java serialization although that field
 * is transient. writeObject writes the default fields and then the message bytes, and readObject
 * reads and reparses them in the same order. Equality and hashing add intent.value to the
 * VisualElement base, so intent and its value must be non-null whenever instances are compared or
 * hashed.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class ShareWrapper extends VisualElement implements Serializable {
    public static final long serialVersionUID = 1L;
    public transient ShareMessage intent;

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (super.equals(obj)) {
            z = this.intent.value.equals(((ShareWrapper) obj).intent.value);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Example: a base hash of 7 and a value hash of 2 give 7 * 31 + 2 = 219.
        return (super.hashCode() * 31) + this.intent.value.hashCode();
    }

    private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(this.intent.toByteArray());
    }

    private final void readObject(ObjectInputStream objectInputStream) {
        try {
            objectInputStream.defaultReadObject();
            byte[] bArr = (byte[]) objectInputStream.readObject();
            LiteMessage parseFrom = LiteMessage.parseFrom(ShareMessage.defaultInstance, bArr, ExtensionRegistryLite.a());
            // A null IS_INITIALIZED answer ends the read with MessageParseException.
            if (parseFrom != null && parseFrom.dynamicMethod(ExecutionMode.IS_INITIALIZED, Boolean.TRUE, null) == null) {
                MessageParseException create = new ErrorFactory().create();
                if (create == null) {
                    throw null;
                }
                throw create;
            }
            this.intent = (ShareMessage) parseFrom;
        } catch (Throwable e) {
            // Checked failures pass out of readObject unchanged even though it declares none.
            throw sneakyThrow(e);
        }
    }

    protected ShareWrapper() {
        super(null);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
