/*
 * Drawer-based main screen: onCreate binds its views by hand and fails with a NullPointerException
 * naming the first required view it cannot find, then wires a navigation controller to the toolbar
 * and the drawer menu. The AppBarConfiguration built there, holding seven top-level destination
 * ids and the drawer, is kept in a field and read again by onSupportNavigateUp. Up opens the
 * drawer at a top-level destination and otherwise pops the back stack. When only one destination
 * remains, Up instead rebuilds a task stack from the parent graph or from the deep-link ids in the
 * launch intent, starts it, and finishes this activity.
 */
package com.pribenix.high_top_haircut.activity;

import binding.DrawerViews;

import compat.BaseActivity;

import androidx.customview.widget.Openable;

import deeplink.NavDeepLinkBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import navgraph.NavGraphUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.BundleKt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.pribenix.high_top_haircut.R;

import navigation.DeepLinkMatch;
import navigation.DestinationEntry;
import navigation.NavController;
import navigation.NavDestination;
import navigation.NavGraph;
import navigation.Navigation;

import navui.ActionBarDestinationListener;
import navui.AppBarConfiguration;
import navui.NavViewDestinationListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;

public class MainActivity extends BaseActivity {
    /**
     * Set in onCreate; onSupportNavigateUp passes it to a not-null check, which throws if it is
     * still null.
     */
    public AppBarConfiguration appBarConfiguration;
    /**
     * Filled only after every required view is found, just before the root is set as content.
     */
    public DrawerViews drawerViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the drawer layout views
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent, and the root itself is cast to DrawerLayout below, so the
        // layout's root element must be a drawer.
        View rootView = layoutInflater.inflate(R.layout.activity_main, null, false);
        // Starts as the app bar id and becomes the nav view id once the app bar is found, so the
        // throw at the end names whichever required view was missing.
        int missingId = R.id.app_bar_main;
        View appBarView = ViewBindings.findChildViewById(rootView, R.id.app_bar_main);
        if (appBarView != null) {
            CoordinatorLayout appBarLayout = (CoordinatorLayout) appBarView;
            // The toolbar is checked inside the app bar, and its own error is thrown at once
            // rather than at the end.
            Toolbar toolbar = ViewBindings.findChildViewById(appBarView, R.id.toolbar);
            if (toolbar == null) {
                String resourceName = appBarView.getResources().getResourceName(R.id.toolbar);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            androidx.activity.result.MultiHolder appBarBinding =
                    new androidx.activity.result.MultiHolder(17, appBarLayout, appBarLayout, toolbar);
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            NavigationView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
            if (navView != null) {
                DrawerViews views = new DrawerViews();
                views.rootView = drawerLayout;
                views.appBarMain = appBarBinding;
                views.drawerLayoutRef = drawerLayout;
                views.navigationView = navView;
                drawerViews = views;
                // The same inflated root that was bound is used as content, so the references held
                // in drawerViews point at the views on screen.
                setContentView(drawerLayout);

                // Looked up again through the activity, which can only find it after
                // setContentView has attached the root.
                setSupportActionBar(findViewById(R.id.toolbar));

                DrawerLayout drawer = drawerViews.drawerLayoutRef;

                // Set background color overlay to white
                drawer.setScrimColor(Color.WHITE);

                NavigationView navigationView = drawerViews.navigationView;

                // Set navigation menu text and icon color
                int orangeColor = getResources().getColor(R.color.nav_menu_text_orange);
                // valueOf gives one color for every state, so checked and pressed items are not
                // set apart by text or icon color.
                navigationView.setItemTextColor(android.content.res.ColorStateList.valueOf(orangeColor));
                navigationView.setItemIconTintList(android.content.res.ColorStateList.valueOf(orangeColor));

                // These ids go into AppBarConfiguration with the drawer; onSupportNavigateUp asks
                // that configuration whether the current destination is top level before opening
                // the drawer.
                int[] ids = new int[]{
                        R.id.nav_home,
                        R.id.nav_image_grid,
                        R.id.nav_image_list,
                        R.id.nav_slideshow,
                        R.id.nav_image_gallery,
                        R.id.nav_photo_editor,
                        R.id.nav_setting
                };

                // A set, so a repeated id would be stored only once.
                HashSet<Integer> hashSet = new HashSet<>();
                for (int id : ids) {
                    hashSet.add(id);
                }
                appBarConfiguration = new AppBarConfiguration(hashSet, drawer);
                NavController findNavController = Navigation.findNavController(this);
                AppBarConfiguration configuration = this.appBarConfiguration;
                Intrinsics.checkNotNullParameter(configuration, "configuration");
                findNavController.addOnDestinationChangedListener(new ActionBarDestinationListener(this, configuration));
                navigationView.setNavigationItemSelectedListener(new androidx.fragment.app.MultiListener(findNavController, navigationView));
                // The listener holds the navigation view only weakly, so the controller's listener
                // list does not keep the view alive.
                WeakReference weakReference = new WeakReference(navigationView);
                findNavController.addOnDestinationChangedListener(new NavViewDestinationListener(weakReference, findNavController));
                // Returning here skips the missing-view error below, which is reached only if the
                // app bar or the nav view was not found.
                return;
            }
            missingId = R.id.nav_view;
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns true when Up was handled here, by opening the drawer, popping, or relaunching a task
     * stack; otherwise it falls back to the superclass.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController findNavController = Navigation.findNavController(this);
        AppBarConfiguration configuration = this.appBarConfiguration;
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // For the configuration built in onCreate this is the drawer layout, which is why the cast
        // to DrawerLayout below holds.
        Openable openable = configuration.openableLayout;
        NavDestination currentDestination = findNavController.getCurrentDestination();
        if (openable != null && currentDestination != null && configuration.isTopLevelDestination(currentDestination)) {
            DrawerLayout drawerLayout = (DrawerLayout) openable;
            // openDrawer throws if the layout holds no drawer on that edge.
            drawerLayout.openDrawer(Gravity.START);
        } else {
            // With a single destination on the back stack, popping would empty it, so Up rebuilds
            // a task instead.
            if (findNavController.getDestinationCountOnBackStack() == 1) {
                Activity activity = findNavController.activity;
                Intent intent = activity != null ? activity.getIntent() : null;
                Bundle extras = intent != null ? intent.getExtras() : null;
                // No deep-link ids in the launch extras, meaning this activity was not started
                // from a deep-link task stack.
                if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                    // Relaunch up to the first parent graph that does not start at the current destination
                    NavDestination currentDestination2 = findNavController.getCurrentDestination();
                    Intrinsics.checkNotNull(currentDestination2);
                    NavDestination destination = currentDestination2;
                    // Example: current destination 7 sits in graph 3 whose start is 7, inside root
                    // graph 1 whose start is 5. Graph 3 starts at 7, so the loop moves up; graph 1
                    // starts at 5, not 3, so the new stack is built for graph 1. If every ancestor
                    // starts at its child, the loop stops at the root with a null parent.
                    while (true) {
                        int destinationId = destination.id;
                        NavGraph parent = destination.parent;
                        destination = parent;
                        if (parent == null) {
                            break;
                        } else if (parent.startDestId != destinationId) {
                            Bundle bundle = new Bundle();
                            // Both the activity and its intent must be non-null before the intent
                            // is examined.
                            if (!(activity == null || activity.getIntent() == null)) {
                                // Only an intent carrying a data URI is forwarded, together with
                                // the arguments its matching deep link yields after the
                                // destination's defaults are merged in.
                                if (activity.getIntent().getData() != null) {
                                    bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                                    NavGraph graph = findNavController._graph;
                                    Intrinsics.checkNotNull(graph);
                                    Intent intent2 = activity.getIntent();
                                    Intrinsics.checkNotNullExpressionValue(intent2, "activity!!.intent");
                                    DeepLinkMatch matchDeepLink = graph.matchDeepLink(new androidx.activity.result.MultiHolder(intent2));
                                    if ((matchDeepLink != null ? matchDeepLink.matchingArgs : null) != null) {
                                        bundle.putAll(matchDeepLink.destination.addInDefaultArgs(matchDeepLink.matchingArgs));
                                    }
                                }
                            }
                            NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(findNavController);
                            List destinations = navDeepLinkBuilder.destinations;
                            // The builder's list is cleared so the new stack holds just the parent
                            // graph, with no arguments of its own.
                            destinations.clear();
                            destinations.add(new DestinationEntry(parent.id, null));
                            if (navDeepLinkBuilder.graph != null) {
                                navDeepLinkBuilder.verifyAllDestinations();
                            }
                            navDeepLinkBuilder.args = bundle;
                            // The same bundle is set as the builder's args and as the deep-link
                            // extras on its intent.
                            navDeepLinkBuilder.intent.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                            navDeepLinkBuilder.createTaskStackBuilder().startActivities();
                            if (activity != null) {
                                // This activity is finished so it does not remain beneath the
                                // relaunched stack.
                                activity.finish();
                            }
                            return true;
                        }
                    }
                    // Every ancestor started at its child, so there is no parent to go up to.
                    return super.onSupportNavigateUp();
                }
                // The launch intent carries deep-link ids that the controller already handled; Up
                // rebuilds that stack minus its last entry.
                if (findNavController.deepLinkHandled) {
                    Intrinsics.checkNotNull(activity);
                    Intent intent3 = activity.getIntent();
                    Bundle extras2 = intent3.getExtras();
                    Intrinsics.checkNotNull(extras2);
                    int[] intArray = extras2.getIntArray("android-support-nav:controller:deepLinkIds");
                    Intrinsics.checkNotNull(intArray);
                    ArrayList arrayList = new ArrayList(intArray.length);
                    for (int id : intArray) {
                        arrayList.add(Integer.valueOf(id));
                    }
                    ArrayList parcelableArrayList = extras2.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                    if (arrayList.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    // The last id is the deep link's own target. Example: ids [1, 4, 9] give
                    // intValue 9 and leave [1, 4] as the stack to rebuild.
                    int intValue = ((Number) arrayList.remove(CollectionsKt.getLastIndex(arrayList))).intValue();
                    if (parcelableArrayList != null) {
                        if (parcelableArrayList.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        // The argument list is trimmed in step with the ids so entry i still pairs
                        // with id i; an args list that is present but empty throws.
                        parcelableArrayList.remove(CollectionsKt.getLastIndex(parcelableArrayList));
                    }
                    // With only one id there was no parent in the deep link, so this falls through
                    // to the superclass.
                    if (!arrayList.isEmpty()) {
                        NavDestination findDestination = NavController.findDestination(findNavController.getGraph(), intValue);
                        if (findDestination instanceof NavGraph) {
                            // When the removed target is a graph, its start destination is the one
                            // actually shown, so that id is compared instead.
                            intValue = NavGraphUtils.findStartDestination((NavGraph) findDestination).id;
                        }
                        NavDestination currentDestination4 = findNavController.getCurrentDestination();
                        // The stack is rebuilt only if the user is still on the deep link's
                        // target; after moving elsewhere Up goes to the superclass.
                        if (currentDestination4 != null && intValue == currentDestination4.id) {
                            NavDeepLinkBuilder navDeepLinkBuilder2 = new NavDeepLinkBuilder(findNavController);
                            // The original launch intent leads the arguments, and the saved
                            // deep-link extras are merged over them.
                            Bundle bundleOf = BundleKt.bundleOf(new Pair("android-support-nav:controller:deepLinkIntent", intent3));
                            Bundle bundle2 = extras2.getBundle("android-support-nav:controller:deepLinkExtras");
                            if (bundle2 != null) {
                                bundleOf.putAll(bundle2);
                            }
                            navDeepLinkBuilder2.args = bundleOf;
                            navDeepLinkBuilder2.intent.putExtra("android-support-nav:controller:deepLinkExtras", bundleOf);
                            int i = 0;
                            for (Object obj : arrayList) {
                                int i2 = i + 1;
                                // The negative branch is reached only if the counter overflows
                                // int.
                                if (i >= 0) {
                                    int intValue2 = ((Number) obj).intValue();
                                    // Each remaining id is added with the argument bundle at the
                                    // same index, and the list is verified after every addition.
                                    navDeepLinkBuilder2.destinations.add(new DestinationEntry(intValue2,
                                            parcelableArrayList != null ? (Bundle) parcelableArrayList.get(i) : null));
                                    if (navDeepLinkBuilder2.graph != null) {
                                        navDeepLinkBuilder2.verifyAllDestinations();
                                    }
                                    i = i2;
                                } else {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                            navDeepLinkBuilder2.createTaskStackBuilder().startActivities();
                            activity.finish();
                            return true;
                        }
                    }
                }
            } else if (!findNavController.backQueue.isEmpty()) {
                NavDestination currentDestination5 = findNavController.getCurrentDestination();
                Intrinsics.checkNotNull(currentDestination5);
                if (findNavController.popBackStackInternal(currentDestination5.id, true, false)) {
                    if (findNavController.dispatchOnDestinationChanged()) {
                        return true;
                    }
                }
            }
        }
        // Reached when none of the cases above handled Up.
        return super.onSupportNavigateUp();
    }
}
