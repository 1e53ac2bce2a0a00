package unnamed;

class ScanBatch {
    public ScanItem[] items = null;

    public String label;
    public int count;

    public ScanBatch() {
    }

    /**
     * Label and count are copied directly, and items go through ScanItems.deepCopy.
     */
    public ScanBatch(ScanBatch batch) {
        this.label = batch.label;
        this.count = batch.count;
        this.items = ScanItems.deepCopy(batch.items);
    }

    public boolean isValid() {
        return false;
    }
}
