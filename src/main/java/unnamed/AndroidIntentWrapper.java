/*
 * Visual element that carries an AndroidIntentMessage and stays Java-serializable even though that
 * field is transient. writeObject appends the message as a byte array after the default fields,
 * and readObject reads it back in the same order and reparses it. Equality, hashing and toString
 * use only the intent type and the referrer on top of the VisualElement base, with unknown types
 * read as IntentType.VIEW.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Locale;

public final class AndroidIntentWrapper extends VisualElement implements Serializable {
    public static final long serialVersionUID = 1L;
    /**
     * Transient, so default serialization skips it and writeObject and readObject carry it as
     * bytes. It must be non-null before hashing, comparing or printing.
     */
    public transient AndroidIntentMessage intent;

    @Override
    public final int hashCode() {
        // An unrecognised type number maps to VIEW, so two intents with different unknown types
        // hash and compare alike.
        IntentType valueOf = IntentType.valueOf(this.intent.type);
        return (valueOf == null ? IntentType.VIEW : valueOf).number + EqualityUtil.hash(this.intent.referrer, super.hashCode()) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (super.equals(obj)) {
            AndroidIntentWrapper androidIntentWrapper = (AndroidIntentWrapper) obj;
            IntentType valueOf = IntentType.valueOf(this.intent.type);
            int number = (valueOf == null ? IntentType.VIEW : valueOf).number;
            IntentType valueOf2 = IntentType.valueOf(androidIntentWrapper.intent.type);
            if (number == (valueOf2 == null ? IntentType.VIEW : valueOf2).number) {
                return EqualityUtil.areEqual((Object) this.intent.referrer, (Object) androidIntentWrapper.intent.referrer);
            }
        }
        return false;
    }

    private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(this.intent.toByteArray());
    }

    private final void readObject(ObjectInputStream objectInputStream) {
        try {
            objectInputStream.defaultReadObject();
            byte[] bArr = (byte[]) objectInputStream.readObject();
            // Reparses the bytes against the default instance. A null IS_INITIALIZED answer is
            // treated as missing required fields and raises MessageParseException.
            LiteMessage parseFrom = LiteMessage.parseFrom(AndroidIntentMessage.defaultInstance, bArr, ExtensionRegistryLite.a());
            if (parseFrom != null && parseFrom.dynamicMethod(ExecutionMode.IS_INITIALIZED, Boolean.TRUE, null) == null) {
                MessageParseException create = new ErrorFactory().create();
                if (create == null) {
                    throw null;
                }
                throw create;
            }
            this.intent = (AndroidIntentMessage) parseFrom;
        } catch (Throwable e) {
            // Any failure, including a checked IOException, leaves readObject through sneakyThrow
            // even though readObject declares no exceptions.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String toString() {
        // Locale.US keeps the formatting of the type number independent of the device locale.
        Locale locale = Locale.US;
        String str = "AndroidIntent {IntentType: %d Referrer: \"%s\" %s}";
        Object[] objArr = new Object[3];
        IntentType valueOf = IntentType.valueOf(this.intent.type);
        objArr[0] = (valueOf == null ? IntentType.VIEW : valueOf).number;
        objArr[1] = this.intent.referrer;
        objArr[2] = super.toString();
        return String.format(locale, str, objArr);
    }

    protected AndroidIntentWrapper() {
        super(null);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
