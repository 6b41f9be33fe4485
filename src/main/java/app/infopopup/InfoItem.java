/*
 * Holds a fixed label for an info popup entry and reports type 1 through the Typed interface.
 */
package app.infopopup;

/**
 * Information item for infopopup
 */

public class InfoItem implements Typed {
    private final String label;

    public InfoItem(String label) {
        this.label = label;
    }

    @Override
    public int getType() {
        return 1;
    }

    public String getLabel() {
        return label;
    }
}
