/*
 * Turns a language item picked in a SettingsActivity popup menu into a language code and a display
 * string, and passes both to changeLang. The nested conditions test the item id against ten menu
 * ids in turn, from eng to vietnamese. A match lands in the else branch of its own test, where a
 * string resource is read and the code is passed on. A null item or an id outside the ten changes
 * nothing.
 */
package app.dispatch;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.SettingsActivity;

import np.NPFog;

public final class LanguageMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SettingsActivity activity;

    public LanguageMenuListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // A null menu item gives a null id, so every test below fails and no language is applied.
        Integer itemId = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
        SettingsActivity settingsActivity = this.activity;
        // Each test is true while the id differs from that item, which sends the search one level
        // deeper, and the first equal id drops into the matching else. For example, R.id.fre fails
        // the eng and ara tests, makes the third test false and ends in the branch that passes
        // "fr".
        if (itemId == null || itemId.intValue() != R.id.eng) {
            if (itemId == null || itemId.intValue() != R.id.ara) {
                if (itemId == null || itemId.intValue() != R.id.fre) {
                    if (itemId == null || itemId.intValue() != R.id.cze) {
                        if (itemId == null || itemId.intValue() != R.id.spn) {
                            if (itemId == null || itemId.intValue() != R.id.german) {
                                if (itemId == null || itemId.intValue() != R.id.portu) {
                                    if (itemId == null || itemId.intValue() != R.id.italian) {
                                        if (itemId == null || itemId.intValue() != R.id.turkish) {
                                            // The last id is tested for equality with no else, so
                                            // an id that matches none of the ten falls through to
                                            // the return.
                                            if (itemId != null && itemId.intValue() == R.id.vietnamese) {
                                                // The resource id comes from NPFog.d applied to a
                                                // fixed number, and the resulting string is
                                                // changeLang's second argument.
                                                String languageName = settingsActivity.getResources().getString(NPFog.d(2130775665));
                                                // getClass() throws NullPointerException if the
                                                // lookup returned null, so changeLang is never
                                                // reached with a null name.
                                                languageName.getClass();
                                                settingsActivity.changeLang("vi", languageName);
                                            }
                                        } else {
                                            String languageName = settingsActivity.getResources().getString(NPFog.d(2130775658));
                                            languageName.getClass();
                                            settingsActivity.changeLang("tr", languageName);
                                        }
                                    } else {
                                        String languageName = settingsActivity.getResources().getString(NPFog.d(2130775028));
                                        languageName.getClass();
                                        settingsActivity.changeLang("it", languageName);
                                    }
                                } else {
                                    String languageName = settingsActivity.getResources().getString(NPFog.d(2130774343));
                                    languageName.getClass();
                                    settingsActivity.changeLang("pt", languageName);
                                }
                            } else {
                                String languageName = settingsActivity.getResources().getString(NPFog.d(2130774837));
                                languageName.getClass();
                                settingsActivity.changeLang("de", languageName);
                            }
                        } else {
                            String languageName = settingsActivity.getResources().getString(NPFog.d(2130774486));
                            languageName.getClass();
                            settingsActivity.changeLang("es", languageName);
                        }
                    } else {
                        String languageName = settingsActivity.getResources().getString(NPFog.d(2130774674));
                        languageName.getClass();
                        settingsActivity.changeLang("cs", languageName);
                    }
                } else {
                    String languageName = settingsActivity.getResources().getString(NPFog.d(2130774841));
                    languageName.getClass();
                    settingsActivity.changeLang("fr", languageName);
                }
            } else {
                String languageName = settingsActivity.getResources().getString(NPFog.d(2130774537));
                languageName.getClass();
                settingsActivity.changeLang("ar", languageName);
            }
        } else {
            // Codes are two-letter strings: eng gives "en" here, while cze, spn and german give
            // "cs", "es" and "de" further in.
            String languageName = settingsActivity.getResources().getString(NPFog.d(2130774868));
            languageName.getClass();
            settingsActivity.changeLang("en", languageName);
        }
        // True is returned for every item, matched or not, which tells PopupMenu the click was
        // handled.
        return true;
    }
}
