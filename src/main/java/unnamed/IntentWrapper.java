/*
 * Visual element that carries an IntentMessage and survives Java serialization although that field
 * is transient. writeObject writes the default fields and then the message bytes, and readObject
 * reads and reparses them in the same order. Equality and hashing add the value of the first entry
 * of intent.extras to the VisualElement base.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class IntentWrapper extends VisualElement implements Serializable {
    public static final long serialVersionUID = 1L;
    public transient IntentMessage intent;

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (super.equals(obj)) {
            IntentWrapper intentWrapper = (IntentWrapper) obj;
            // Only the first extra's value is compared, so later extras do not affect equality,
            // and each intent compared must have an entry at index 0.
            z = EqualityUtil.areEqual((Object) ((IntentExtra) this.intent.extras.get(0)).value, (Object) ((IntentExtra) intentWrapper.intent.extras.get(0)).value)
                    && EqualityUtil.areEqual((Object) null, (Object) null);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return EqualityUtil.hash(((IntentExtra) this.intent.extras.get(0)).value, super.hashCode());
    }

    private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(this.intent.toByteArray());
    }

    private final void readObject(ObjectInputStream objectInputStream) {
        try {
            objectInputStream.defaultReadObject();
            byte[] bArr = (byte[]) objectInputStream.readObject();
            LiteMessage parseFrom = LiteMessage.parseFrom(IntentMessage.defaultInstance, bArr, ExtensionRegistryLite.a());
            // A null IS_INITIALIZED answer is treated as an incomplete message and ends the read
            // with MessageParseException.
            if (parseFrom != null && parseFrom.dynamicMethod(ExecutionMode.IS_INITIALIZED, Boolean.TRUE, null) == null) {
                MessageParseException create = new ErrorFactory().create();
                if (create == null) {
                    throw null;
                }
                throw create;
            }
            this.intent = (IntentMessage) parseFrom;
        } catch (Throwable e) {
            // Lets checked exceptions escape readObject, which declares none.
            throw sneakyThrow(e);
        }
    }

    protected IntentWrapper() {
        super(null);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
