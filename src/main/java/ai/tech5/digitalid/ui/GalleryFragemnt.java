/*
 * Shows image file paths from GalleryViewModel in a two-column staggered grid and opens the decode
 * screen for a tapped image, passing its path as the "selectedImage" argument. The fragment keeps
 * one list that the adapter reads by reference. The images observer refills that list and notifies
 * the adapter. The loading observer shows the spinner and hides the empty-data text while loading.
 */
package ai.tech5.digitalid.ui;

import ai.tech5.digitalid.viewmodels.GalleryViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bridalor.safetynet.R;
import com.bridalor.safetynet.databinding.FragmentGalleryBinding;

import java.util.ArrayList;

public class GalleryFragemnt extends Fragment {

    FragmentGalleryBinding binding;
    ImagesListingAdapter imagesListingAdapter;
    /**
     * Shared with ImagesListingAdapter by reference, so refilling this list changes what the grid
     * shows once the adapter is notified.
     */
    ArrayList<String> list = new ArrayList<>();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentGalleryBinding.inflate(inflater, container, false);

        GalleryViewModel galleryViewModel = new ViewModelProvider(this).get(GalleryViewModel.class);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets the layout manager move items to other columns to close gaps that uneven item
        // heights leave.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        binding.recyclerview.setLayoutManager(staggeredGridLayoutManager);

        imagesListingAdapter = new ImagesListingAdapter(list);
        binding.recyclerview.setAdapter(imagesListingAdapter);

        binding.recyclerview.addOnItemTouchListener(new RecyclerItemClickListener(requireContext(), (view, position) -> {
            // The touch position is used directly as an index here, and it matches the adapter
            // position because both read the same list.
            String filePath = list.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("selectedImage", filePath);
            NavHostFragment.findNavController(GalleryFragemnt.this)
                    .navigate(R.id.action_gallery_fragment_to_decode_fragment, bundle);


        }));
        galleryViewModel.getListOfFiles(requireContext());

        galleryViewModel.getIsLoading().observe(getViewLifecycleOwner(), loading -> {
            if (Boolean.TRUE.equals(loading)) {
                binding.loadingProgress.setVisibility(View.VISIBLE);
                binding.txtEmptyData.setVisibility(View.GONE);
            } else {
                binding.loadingProgress.setVisibility(View.GONE);
            }
        });

        galleryViewModel.getImages().observe(getViewLifecycleOwner(), images -> {
            if (images.isEmpty()) {
                binding.txtEmptyData.setVisibility(View.VISIBLE);
            } else {
                binding.txtEmptyData.setVisibility(View.GONE);
                list.clear();
                list.addAll(images);
                imagesListingAdapter.notifyDataSetChanged();
            }
        });
        return binding.getRoot();

    }
}
