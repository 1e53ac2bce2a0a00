// Stand-in for a string joiner.
package unnamed;

import java.util.List;

/** Joins list items with a separator. */
public final class ListJoiner {
    private final String separator;

    public ListJoiner(String separator) {
        this.separator = separator;
    }

    public StringBuilder appendTo(StringBuilder builder, List items) {
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items.get(i));
        }
        return builder;
    }
}
