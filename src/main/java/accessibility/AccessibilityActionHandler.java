/*
 * Declares a handler contract: perform receives a host View and an action, typed as ActionVariantA
 * or one of its seven empty abstract subclasses, and returns a boolean.
 */
package accessibility;

import android.view.View;

public interface AccessibilityActionHandler {
    abstract class ActionVariantA {}

    abstract class ActionVariantB extends ActionVariantA {}

    abstract class ActionVariantC extends ActionVariantA {}

    abstract class ActionVariantD extends ActionVariantA {}

    abstract class ActionVariantE extends ActionVariantA {}

    abstract class ActionVariantF extends ActionVariantA {}

    abstract class ActionVariantG extends ActionVariantA {}

    abstract class ActionVariantH extends ActionVariantA {}

    boolean perform(View host, ActionVariantA action);
}
