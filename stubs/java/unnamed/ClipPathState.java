// Stand-in for the support library's vector clip-path node.
package unnamed;

/** A vector path that clips the later paths of its group instead of being drawn. */
final class ClipPathState extends ScanBatch {
    ClipPathState(ClipPathState toCopy) {
        super(toCopy);
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
