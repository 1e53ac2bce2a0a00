// Stand-in for a support library activity base between CompatActivity and ActivityResultBase.
package unnamed;

abstract class FallbackViewFactory extends CompatActivity {
}
