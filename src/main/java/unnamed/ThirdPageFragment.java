/*
 * Shows the Mine page as a vertical list of about-menu entries once its view exists.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdfreader.ui1.main.adapter.HomeLeftsAdapters;
import com.xmzss.pdfreader.R;

/**
 * The home screen's Mine page: the about menu (rate, feedback, updates, about, settings).
 */
public class ThirdPageFragment extends PageItem {

    public ThirdPageFragment() {
        super(R.layout.fragment_page_mine);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base fragment's setup runs before the list is filled.
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.mineList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh ToolMenuProvider builds the items each time the view is created, so recreated
        // views get a new adapter.
        list.setAdapter(new HomeLeftsAdapters(new ToolMenuProvider().getAboutMenuItems()));
    }
}
