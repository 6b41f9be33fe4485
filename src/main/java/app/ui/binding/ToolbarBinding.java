/*
 * Binds a toolbar and its logo image found under a given root view. There is no inflate, so the
 * caller supplies a view that is already inflated, and bind throws naming the first of the two ids
 * it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

/**
 * Represents a toolbar layout with an image
 */
public final class ToolbarBinding {
    
    /**
     * Kept as a plain View without a cast, so any root type is accepted; no getter exposes it.
     */
    private final View rootView;
    
    public final Toolbar toolbar;
    public final ImageView logoImage;
    
    private ToolbarBinding(
        @NonNull View rootView,
        @NonNull Toolbar toolbar,
        @NonNull ImageView logoImage
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.logoImage = logoImage;
    }
    
    /**
     * Looks up the toolbar before the logo, so if both are absent only main_toolbar is named.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        
        // The first view that is not found is reported by its resource name
        missingId: {
            id = fi.velvotro.beat.R.id.main_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.main_toolbar_logo;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            
            return new ToolbarBinding(
                rootView,
                toolbar,
                logoImage
            );
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
