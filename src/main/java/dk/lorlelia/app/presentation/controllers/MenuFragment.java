/*
 * Builds the menu screen from menu_fragment. Taps on the new, all, search and notifications
 * buttons are forwarded to the TabFragmentInteraction inherited from TabFragment. The create
 * button opens BUTTON_5_LINK through ACTION_VIEW. The ServiceBroker counter is shown as a badge on
 * the new button. The badge listener is created in onCreateView, registered in onResume and
 * removed in onPause, so counter updates reach the view only while the fragment is resumed.
 * setTabFragmentListener must have been called before any of the four forwarding buttons is
 * tapped, because their handlers dereference tabFragmentListener without a null check.
 */
package dk.lorlelia.app.presentation.controllers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.lorlelia.app.BuildConfig;
import dk.lorlelia.app.R;
import dk.lorlelia.app.model.ModelListener;
import dk.lorlelia.app.model.ServiceBroker;
import dk.lorlelia.app.presentation.views.CustomBadgeButton;

public class MenuFragment extends TabFragment {

    private ModelListener modelListener;

    public void clickedNew() {}
    public void clickedSearch() {}
    public void clickedAll() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.menu_fragment, container, false);

        v.findViewById(R.id.newbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabFragmentListener.clickedNew();
            }
        });

        v.findViewById(R.id.allbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabFragmentListener.clickedAll();
            }
        });

        v.findViewById(R.id.searchbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabFragmentListener.clickedSearch();
            }
        });

        v.findViewById(R.id.notificationsbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabFragmentListener.clickedMessageSettings();
            }
        });

        v.findViewById(R.id.createbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no installed activity can handle this VIEW intent, startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.BUTTON_5_LINK));
                startActivity(intent);
            }
        });

        // This is the same view that gets the clickedNew handler above, typed here so the counter
        // can be drawn on it.
        final CustomBadgeButton newButton = v.findViewById(R.id.newbutton);
        // A new listener is created on each view inflation and captures that inflation's button.
        // onCreateView runs before onResume, so the field already holds the current view's
        // listener when it is registered.
        modelListener = new ModelListener() {
            @Override
            public void updateCounter(int count) {
                newButton.setCounter(count);
            }
        };

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        ServiceBroker.getInstance().registerListener(modelListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same instance registered in onResume is removed here. The field is only replaced in
        // onCreateView, which does not run while the listener is registered, so the registered
        // instance is the one taken out.
        ServiceBroker.getInstance().deregisterListener(modelListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
