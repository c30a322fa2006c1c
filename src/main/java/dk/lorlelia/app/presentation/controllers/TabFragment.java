/*
 * Base fragment for the app's tabs. It holds the TabFragmentInteraction callback that subclasses
 * use to report deal actions, button taps and title changes to their host. It also offers static
 * helpers that share the app link and hide the soft keyboard. A host sets the callback through
 * setTabFragmentListener before subclasses use tabFragmentListener. getTitle yields an empty
 * string unless a subclass overrides it.
 */
package dk.lorlelia.app.presentation.controllers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import dk.lorlelia.app.BuildConfig;
import dk.lorlelia.app.R;

public class TabFragment extends Fragment {

    public void setTabFragmentListener(TabFragmentInteraction tabFragmentInteraction) {
        tabFragmentListener = tabFragmentInteraction;
    }

    protected TabFragmentInteraction tabFragmentListener;

    public interface TabFragmentInteraction {
        void dealShow(int dealId);
        void dealSelected(int dealId);
        void dealDelete(int dealId);

        void clickedNew();
        void clickedSearch();
        void clickedAll();

        void clickedSelectEstateTypes();
        void clickedMessageSettings();
        void onTitleUpdated(String title);
    }

    public String getTitle(Activity activity) {
        return "";
    }

    protected static void share(Context context) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The share link is appended to both the subject, after a space, and the body, after a
        // newline.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.share_subject) + " " + BuildConfig.SHARE_LINK);
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.share_content) + "\n" + BuildConfig.SHARE_LINK);
        // createChooser shows the app picker every time, even if the user has set a default app
        // for sharing text.
        context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.share_how)));
    }

    public static void hideKeyboard(final Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, a new unattached View is created so getWindowToken is not called
        // on null. An unattached view has no window token.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
