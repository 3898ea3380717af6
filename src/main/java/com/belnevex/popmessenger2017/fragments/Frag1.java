/*
 * Shows a list of twelve titles read from string resources. onCreateView reads the titles,
 * inflates the layout, finds its RecyclerView and gives it a vertical layout, row dividers and a
 * RecAdapter built from the titles and the number 1. newInstance stores the section number in the
 * arguments bundle before the fragment is attached.
 */
package com.belnevex.popmessenger2017.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnevex.popmessenger2017.R;
import com.belnevex.popmessenger2017.adapters.RecAdapter;

public class Frag1 extends Fragment {

    RecAdapter adapter;
    RecyclerView lv;
    private static final String ARG_SECTION_NUMBER = "section_number";
    private View rootView;

    /**
     * Use this factory rather than a constructor with parameters. The framework re-creates
     * fragments through the empty constructor and restores the arguments bundle, so the section
     * number survives that re-creation.
     */
    public static Frag1 newInstance(int sectionNumber) {
        Frag1 fragment = new Frag1();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework instantiates fragments reflectively when restoring state, so this constructor
     * must stay public and take no arguments.
     */
    public Frag1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The titles are resolved against the host activity's resources each time the view is
        // created. The array order is the order handed to the adapter.
        String[] titles = new String[] {
                getActivity().getResources().getString(R.string.string1_1),
                getActivity().getResources().getString(R.string.string1_2),
                getActivity().getResources().getString(R.string.string1_3),
                getActivity().getResources().getString(R.string.string1_4),
                getActivity().getResources().getString(R.string.string1_5),
                getActivity().getResources().getString(R.string.string1_6),
                getActivity().getResources().getString(R.string.string1_7),
                getActivity().getResources().getString(R.string.string1_8),
                getActivity().getResources().getString(R.string.string1_9),
                getActivity().getResources().getString(R.string.string1__10),
                getActivity().getResources().getString(R.string.string1__11),
                getActivity().getResources().getString(R.string.string1__12),
        };

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment1, container, false);

        lv = rootView.findViewById(R.id.rec);
        // Without a layout manager the RecyclerView lays out no rows. This one stacks rows
        // vertically, matching the VERTICAL divider on the next line.
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        lv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The third argument is 1 here, 2 in Frag2 and 3 in Frag3. It and the titles are the only
        // inputs that differ between the three adapters.
        adapter =
                new RecAdapter(getActivity(), titles, 1);
        lv.setAdapter(adapter);
        return rootView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
