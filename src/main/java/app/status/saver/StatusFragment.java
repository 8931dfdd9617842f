package app.status.saver;

import androidx.fragment.app.Fragment;

// TODO(issue 7): one page of the image slider.
public class StatusFragment extends Fragment implements ImageSliderView {
    public ImageSliderHolder holder;
}
