/*
 * Shows a list of ten titles from the string3 resources in a RecyclerView. onCreateView gathers
 * the strings, inflates fragment1, configures a vertical layout with dividers and attaches a
 * RecAdapter built with the value 3. newInstance records the section number in the arguments
 * bundle so it is kept when the fragment is re-created.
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

public class Frag3 extends Fragment {

    RecAdapter adapter;
    RecyclerView lv;
    private static final String ARG_SECTION_NUMBER = "section_number";
    private View rootView;

    /**
     * The factory stores the number under ARG_SECTION_NUMBER in the bundle given to setArguments,
     * which the framework restores after re-creating the fragment.
     */
    public static Frag3 newInstance(int sectionNumber) {
        Frag3 fragment = new Frag3();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept empty and public so the framework can rebuild the fragment.
     */
    public Frag3() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Ten entries, the shortest of the three lists. Each comes from the host activity's
        // resources at view-creation time.
        String[] titles = new String[] {
                getActivity().getResources().getString(R.string.string3_1),
                getActivity().getResources().getString(R.string.string3_2),
                getActivity().getResources().getString(R.string.string3_3),
                getActivity().getResources().getString(R.string.string3_4),
                getActivity().getResources().getString(R.string.string3_5),
                getActivity().getResources().getString(R.string.string3_6),
                getActivity().getResources().getString(R.string.string3_7),
                getActivity().getResources().getString(R.string.string3_8),
                getActivity().getResources().getString(R.string.string3_9),
                getActivity().getResources().getString(R.string.string3__10),
        };

        // Shares the fragment1 layout with Frag1 and Frag2; the layout must contain the R.id.rec
        // view found below.
        rootView = inflater.inflate(R.layout.fragment1, container, false);

        lv = rootView.findViewById(R.id.rec);
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        lv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The value 3 is the only adapter argument besides the titles that sets this list apart
        // from the other two.
        adapter =
                new RecAdapter(getActivity(), titles, 3);
        lv.setAdapter(adapter);
        return rootView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
