package unnamed;

class ScanBatch {
    public PathDataNode[] items = null;

    public String label;
    public int count;

    public ScanBatch() {
    }

    /**
     * Label and count are copied directly, and items go through PathDataNode.deepCopy.
     */
    public ScanBatch(ScanBatch batch) {
        this.label = batch.label;
        this.count = batch.count;
        this.items = PathDataNode.deepCopy(batch.items);
    }

    public boolean isValid() {
        return false;
    }
}
