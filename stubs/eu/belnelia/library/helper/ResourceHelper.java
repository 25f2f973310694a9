package eu.belnelia.library.helper;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Replacement for the maker's helper library (not available here): looks up the app's resources
 * by name and checks a player name.
 */
public class ResourceHelper {

    /** The device's language, such as "de" or "en". */
    public String language;

    private final Context context;
    private final Resources resources;

    public ResourceHelper(Context context) {
        this.context = context;
        this.resources = context.getResources();
        this.language = Locale.getDefault().getLanguage();
    }

    private int identifier(String name, String type) {
        return resources.getIdentifier(name, type, context.getPackageName());
    }

    /** The string resource of that name. */
    public String getString(String name) {
        return resources.getString(identifier(name, "string"));
    }

    /** The string resource of that name, with its styling. */
    public CharSequence getText(String name) {
        return resources.getText(identifier(name, "string"));
    }

    /** The view id of that name, 0 when there is none. */
    public int getId(String name) {
        return identifier(name, "id");
    }

    /** The drawable of that name, 0 when there is none. */
    public int getDrawableId(String name) {
        return identifier(name, "drawable");
    }

    /**
     * A player name is valid when it is not blank and differs from each string named by keys (the
     * default names).
     */
    public boolean isValidName(String name, String[] keys) {
        if (name == null || name.trim().length() == 0) {
            return false;
        }
        for (String key : keys) {
            if (name.trim().equalsIgnoreCase(getString(key).trim())) {
                return false;
            }
        }
        return true;
    }
}
