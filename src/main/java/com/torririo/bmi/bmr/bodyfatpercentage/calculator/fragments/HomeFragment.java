/*
 * Builds the home screen. onCreateView inflates the layout, confirms each required child view
 * exists and wraps them in a HomeBinding, then fills a three-column grid from two string-array
 * resources. When a network is active and AdManager reports the user is not ad-free, it hides the
 * header, shows the ad area and starts a native ad load. onResume switches back to the header once
 * the user is ad-free, so it relies on the binding that onCreateView has already set.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.fragments;

import nativeads.NativeAdLoader;

import android.content.Context;
import android.os.Bundle;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads.nativeAd.TemplateView;

import adapters.HomeAdapter;
import adapters.HomeItem;

import java.util.ArrayList;

import databinding.HomeBinding;

import premium.AdManager;

import androidx.viewbinding.ViewBindings;

public class HomeFragment extends Fragment {
    public HomeBinding binding;

    public RecyclerView recyclerView;
    public String[] titles;
    public String[] imageNames;
    /**
     * Holds the HomeItem entries given to the grid adapter; the adapter receives this same list,
     * so clearing or refilling it changes what the grid shows.
     */
    public final ArrayList items = new ArrayList<>();

    @Override
    public final void onResume() {
        super.onResume();
        Context c = AdManager.context;
        // Only the ad-free case is handled here; otherwise the visibility chosen in onCreateView
        // is left as it was.
        if (AdManager.isAdFree()) {
            ((RelativeLayout) binding.icHeader).setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.ads).setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Falls back to the inflater passed in when the fragment's own inflater is null.
        if (layoutInflater == null) {
            layoutInflater = inflater;
        }
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root itself.
        View view = layoutInflater.inflate(R.layout.fragment_home, null, false);
        // i always holds the ID of the view being looked up, so the exception at the end names the
        // first one not found; for example, if the ads view is absent, i is R.id.ads.
        int i = R.id.ad_view_container;
        FrameLayout ada = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (ada != null) {
            i = R.id.ads;
            RelativeLayout ads = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (ads != null) {
                i = R.id.description;
                TextView description = (TextView) ViewBindings.findChildViewById(view, i);
                if (description != null) {
                    i = R.id.fl_adplaceholder;
                    TemplateView adView = (TemplateView) ViewBindings.findChildViewById(view, i);
                    if (adView != null) {
                        i = R.id.ic_Header;
                        RelativeLayout icHeader = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (icHeader != null) {
                            i = R.id.loadingtext;
                            TextView loadingText = (TextView) ViewBindings.findChildViewById(view, i);
                            if (loadingText != null) {
                                i = R.id.recyclerview_homepage;
                                RecyclerView recyclerviewHomepage = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                if (recyclerviewHomepage != null) {
                                    // The layout's root is cast to ScrollView and passed twice to
                                    // the binding, once as rootView and once as the scroll view.
                                    ScrollView scrollView = (ScrollView) view;
                                    i = R.id.title1;
                                    TextView title1 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (title1 != null) {
                                        i = R.id.title2;
                                        TextView title2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (title2 != null) {
                                            binding = new HomeBinding(scrollView, ada, ads, description, adView, icHeader, loadingText, recyclerviewHomepage, scrollView, title1, title2);
                                            View root = (ScrollView) binding.rootView;
                                            recyclerView = root.findViewById(R.id.recyclerview_homepage);
                                            ScrollView scrollView2 = root.findViewById(R.id.scrollView);
                                            // Resets the scroll position to the top each time the
                                            // view is built.
                                            scrollView2.smoothScrollTo(0, 0);
                                            titles = getResources().getStringArray(R.array.arr_home_title);
                                            imageNames = getResources().getStringArray(R.array.arr_home_image1);
                                            // A re-created view starts its list again.
                                            items.clear();
                                            // Only the first 12 entries are shown on the home grid
                                            for (int i2 = 0; i2 < this.titles.length; i2++) {
                                                // The loop runs over every title but keeps only
                                                // indices 0 to 11. With 15 titles it adds 12 items;
                                                // with 8 it adds 8. imageNames must have at least as
                                                // many entries as are kept, or indexing it throws.
                                                if (i2 < 12) {
                                                    items.add(new HomeItem(i2, this.titles[i2], this.imageNames[i2]));
                                                }
                                            }
                                            // With 3 columns, 12 items fill 4 rows.
                                            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
                                            recyclerView.setLayoutManager(gridLayoutManager);
                                            HomeAdapter gridViewAdapter = new HomeAdapter(getActivity(), items, getContext());
                                            recyclerView.setAdapter(gridViewAdapter);

                                            ConnectivityManager connectivity = ((ConnectivityManager) requireActivity().getSystemService("connectivity"));
                                            NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
                                            // Counts as online when an active network exists and
                                            // is connected or still connecting; when offline no ad
                                            // is requested and the header keeps its layout
                                            // visibility.
                                            boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
                                            if (connected) {
                                                Context c = AdManager.context;
                                                if (!AdManager.isAdFree()) {
                                                    ((RelativeLayout) binding.icHeader).setVisibility(View.INVISIBLE);
                                                    ((RelativeLayout) binding.ads).setVisibility(View.VISIBLE);
                                                    // The same TemplateView is passed for both view
                                                    // arguments; the loading text is handed over so the
                                                    // loader can update it while the request runs.
                                                    NativeAdLoader.loadNativeAd(requireActivity(), (TextView) binding.loadingText, (TemplateView) binding.adView, (TemplateView) binding.adView, "ca-app-pub-0000000000000000/0000000000");
                                                }
                                            }
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null; the message gives the resource
        // name of the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
