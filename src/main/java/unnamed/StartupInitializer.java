/*
 * Construction creates an AuthorLst document, fetches its list, and discards both.
 */
package unnamed;

public class StartupInitializer extends AbstractLookup {
    public StartupInitializer() {
        AuthorLstDocument.Factory.create().getAuthorLst();
    }
}
