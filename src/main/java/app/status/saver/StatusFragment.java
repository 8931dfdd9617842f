/*
 * onCreateView runs member injection, points holder back at this page, reads the entry and its
 * type from the arguments and has Glide load the entry's file. The options menu then uses
 * entry.saved and imageType to offer either save or delete, while repost and share hand the file
 * to other apps. Save and delete go through holder.fileManager and change entry.saved only when it
 * reports success, then rebuild the menu.
 */
package app.status.saver;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.core.view.ViewCompat;

import app.di.component.AppComponentImpl;
import app.model.PageEntry;
import com.google.android.material.snackbar.Snackbar;
import com.briravio.whatzweb.whatsscan.whatswebclone.R;
import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.ImageSliderActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.utils.ConfirmDialog;
import com.briravio.whatzweb.whatsscan.whatswebclone.utils.TheApplication;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * One page of ImageSliderActivity: shows the entry's image and owns the slider menu. The imageType
 * argument is 0 for a status, 1 for a saved image.
 */
public class StatusFragment extends Fragment implements ImageSliderView {
    public ImageSliderHolder holder;
    public PageEntry entry;
    public int imageType;
    public ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppComponentImpl) ((TheApplication) getActivity().getApplication())
                .getAppComponent()).statusFragmentMembersInjector.injectMembers(this);
        holder.item = this;
        // The creator of the page must supply both arguments; entry.key names the transition and
        // entry.value is the path of the file loaded below.
        entry = getArguments().getParcelable("imageData");
        imageType = getArguments().getInt("imageType");
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true);

        imageView = (ImageView) inflater.inflate(R.layout.fragment_image_slider, container, false);
        // Same name as the tapped thumbnail, for the shared element transition
        ViewCompat.setTransitionName(imageView, entry.key);
        DrawableTypeRequest request = Glide.with(getActivity()).load(new File(entry.value));
        // The activity postponed its enter transition until the image is in place
        request.listener(new RequestListener() {
            @Override
            public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                // A failed load also starts the transition, so a missing file does not leave the
                // activity waiting.
                getActivity().startPostponedEnterTransition();
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                getActivity().startPostponedEnterTransition();
                // Returning false lets Glide carry on with its default handling, so the image is
                // still set into imageView.
                return false;
            }
        });
        request.into(imageView);
        return imageView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is built fresh on each call, so visibility set by an earlier call does not
        // carry over; invalidateOptionsMenu reruns this method.
        inflater.inflate(R.menu.image_slider_menu, menu);
        // A status shows save until it is saved, then delete; a saved image shows delete.
        if (imageType == 0 && !entry.saved) {
            menu.findItem(R.id.item_save_image).setVisible(true);
        } else {
            menu.findItem(R.id.item_delete).setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_save_image:
                // The boolean from saveStatus decides the outcome: on false nothing changes and no
                // message appears.
                if (holder.fileManager.saveStatus(entry)) {
                    entry.saved = true;
                    Snackbar.make(getView(), "Image saved", Snackbar.LENGTH_SHORT).show();
                    // Rebuilding the menu now shows delete instead of save, because entry.saved is
                    // true.
                    getActivity().invalidateOptionsMenu();
                }
                break;
            case R.id.item_delete:
                // Deletion waits for the positive button; the negative button only dismisses the
                // dialog.
                ConfirmDialog.create(getActivity(), getString(R.string.title_delete_confirm_dialog),
                        getString(R.string.msg_alert_delete_item_confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (holder.fileManager.deleteSavedStatus(entry)) {
                                    // Clearing saved makes a status page offer save again once the
                                    // menu is rebuilt.
                                    entry.saved = false;
                                    getActivity().invalidateOptionsMenu();
                                    // In the saved view the activity takes this page out of the pager
                                    ((ImageSliderActivity) getActivity()).getSelectionSubject().onNext(entry);
                                }
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.item_repost:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                // Setting the package limits the send to that one app; if no installed app
                // matches, startActivity throws and the toast below is shown.
                intent.setPackage("com.whatsapp");
                // A file URI for the entry's path is attached as the stream, with a read grant
                // flag on the intent.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(entry.value)));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Please Install WhatsApp To Repost.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.item_share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(entry.value)));
                // Unlike repost, no package is set, so the chooser lists every app that accepts
                // image sends, and nothing is caught here.
                startActivity(Intent.createChooser(share, "Share Image Using"));
                break;
            default:
                // Unknown items go to the superclass; every handled case falls through to return
                // true.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
