/*
 * Runnable that carries one progress value and, when run, pushes it into the export presenter's
 * progress helper.
 */
package unnamed;

final class DeferredValueSetter implements Runnable {
    private ExportPhotoPresenter owner;
    private double value;

    DeferredValueSetter(ExportPhotoPresenter arg0, double arg1) {
        this.owner = arg0;
        this.value = arg1;
    }

    @Override
    public final void run() {
        this.owner.lifecycleHelper.setProgress(this.value);
    }
}
