/*
 * Gives PageItem the tools layout to inflate, then fills that page's vertical list with the tool
 * categories through MoreBannerAdapter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdfreader.ui1.main.adapter.MoreBannerAdapter;
import com.xmzss.pdfreader.R;

/**
 * The home screen's Tools page: the tool categories, as PDFToolsActivity lists them.
 */
public class SecondPageFragment extends PageItem {

    public SecondPageFragment() {
        super(R.layout.fragment_page_tools);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclePdfTools);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new provider and adapter are made on each view creation, so the list is rebuilt
        // whenever the view is.
        recyclerView.setAdapter(new MoreBannerAdapter(new ToolMenuProvider().getToolCategories()));
    }
}
