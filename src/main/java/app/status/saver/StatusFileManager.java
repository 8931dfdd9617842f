/*
 * Reads and writes WhatsApp status media on external storage: it lists images and videos from the
 * status folder and from the saved folder, copies a status into the saved folder, and deletes
 * saved copies. Each listing scans one folder, keeps files by name suffix, wraps them as PageEntry
 * and sorts them newest first through sortByDateDesc. A save or delete that succeeds pushes the
 * entry to statusStore, which getSavedStatuses exposes so subscribers learn the saved folder
 * changed. Both folder paths are built on each call from the external storage root plus a static
 * relative path.
 */
package app.status.saver;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import app.model.PageEntry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class StatusFileManager {

    /**
     * Relative to the external storage root and static, so changing it affects every instance on
     * the next path lookup.
     */
    public static String savedDirPath ="/StatusSaver/WhatsApp";
    public static String statusDirPath ="/WhatsApp/Media/.Statuses";
    public Context context;
    /**
     * A PublishSubject keeps no history: only subscribers present at the moment of onNext see a
     * save or delete.
     */
    public PublishSubject<PageEntry> statusStore;

    public StatusFileManager(Context context) {
        statusStore = PublishSubject.create();
        this.context = context;
    }

    // Newest entries first
    public final List<PageEntry> sortByDateDesc(List<PageEntry> pageEntries){
        // Sorts in place and returns the same list, so callers may ignore the return value.
        Collections.sort(pageEntries, new Comparator<PageEntry>() {
            @Override
            public int compare(PageEntry p1, PageEntry p2) {
                // A larger timestamp sorts first; for timestamps 200 and 100 this returns -1, so
                // 200 comes before 100, and equal values give 0.
                return p1.timestamp > p2.timestamp ? -1 : (p1.timestamp < p2.timestamp) ? 1:0 ;
            }
        });
        return pageEntries;
    }

    /**
     * Copies the file at entry.value into the saved folder under the name entry.key, replacing a
     * file of that name, then asks the media scanner to index it and emits the entry. Returns
     * false if the folder can't be made or the copy throws IOException.
     */
    public boolean saveStatus(PageEntry entry){
        File rootDir = new File(getSavedDirPath());
        boolean isDirExists = false;
        // mkdirs creates every missing folder level; if it fails, the save returns false before
        // any copy.
        if(!rootDir.exists())
            isDirExists = rootDir.mkdirs();
        else
            isDirExists = true;

        if(!isDirExists)
            return false;
        try {
            File sourceLocation = new File (entry.value);
            File targetLocation = new File(getSavedDirPath(), entry.key);
            // Opened before the inner try, so a missing source goes straight to the catch; once it
            // is open, the finally closes it even if opening dst fails.
            FileChannel src = new FileInputStream(sourceLocation).getChannel();
            FileChannel dst = null;
            try {
                dst = new FileOutputStream(targetLocation).getChannel();
                src.transferTo(0, src.size(), dst);
            }
            finally {
                if(src!=null)
                    src.close();
                if(dst!=null)
                    dst.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        try {
            // A scanner failure is only logged, so a finished copy still returns true.
            MediaScannerConnection.scanFile(context, new String[] { new File(getSavedDirPath(), entry.key).getPath() }, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
        statusStore.onNext(entry);
        return true;
    }

    /**
     * Lists status-folder videos whose name contains ".mp4" anywhere or ends in .3gp, .avi or
     * .mkv; each entry's fourth argument is true when the saved folder already has a file of the
     * same name.
     */
    public List<PageEntry> getStatusVideos(){
        List<PageEntry> list =  new ArrayList<>();
        if(new File(getStatusDirPath()).exists()){
            File savedDir = new File(getStatusDirPath());
            File[] files = savedDir.listFiles();
            for(int i=0; i<files.length;i++){
                if(files[i].getName().contains(".mp4")||files[i].getName().endsWith(".3gp")||files[i].getName().endsWith(".avi")||files[i].getName().endsWith(".mkv")||files[i].getName().endsWith(".mkv")){
                    list.add(new PageEntry(files[i].getName(), files[i].getAbsolutePath(), files[i].lastModified(), new File(getSavedDirPath(), files[i].getName()).exists(), isVideoFile(files[i].getName())));
                }
            }
        }
        sortByDateDesc(list);
        return list;
    }

    /**
     * Lists .jpg, .jpeg and .png files in the saved folder; the checks are case-sensitive, so
     * "A.JPG" is skipped, and the fourth PageEntry argument is always false here.
     */
    public List<PageEntry> getSavedImages(){
        List<PageEntry> list =  new ArrayList<>();
        if(new File (getSavedDirPath()).exists()){
            File savedDir = new File(getSavedDirPath());
            File[] files = savedDir.listFiles();
            for(int i=0; i<files.length;i++){
                if(files[i].getName().endsWith(".jpg")||files[i].getName().endsWith(".jpeg")||files[i].getName().endsWith(".png")){
                    list.add(new PageEntry(files[i].getName(), files[i].getAbsolutePath(), files[i].lastModified(), false, isVideoFile(files[i].getName())));
                }
            }

        }
        sortByDateDesc(list);
        return list;
    }

    /**
     * Uses the same video filter as getStatusVideos, but over the saved folder and with the fourth
     * argument always false.
     */
    public List<PageEntry> getSavedVideos(){
        List<PageEntry> list =  new ArrayList<>();
        if(new File(getSavedDirPath()).exists()){
            File savedDir = new File(getSavedDirPath());
            File[] files = savedDir.listFiles();
            for(int i=0; i<files.length;i++){
                if(files[i].getName().contains(".mp4")||files[i].getName().endsWith(".3gp")||files[i].getName().endsWith(".avi")||files[i].getName().endsWith(".mkv")||files[i].getName().endsWith(".mkv")){
                    list.add(new PageEntry(files[i].getName(), files[i].getAbsolutePath(), files[i].lastModified(), false, isVideoFile(files[i].getName())));
                }
            }
        }
        sortByDateDesc(list);
        return list;
    }

    /**
     * Looks only at the text after the last dot: "a.b.mp4" gives "mp4" and true, "clip" with no
     * dot gives "clip" and false, and "CLIP.MP4" is false because matching is case-sensitive.
     */
    public final boolean isVideoFile(String path){
        String[] ext = path.split("\\.");
        String extension = ext[ext.length-1];
        switch (extension) {

            case "gif":
                return false;
            case "mp4":
            case "3gp":
            case "avi":
            case "mkv":
                return true;
            default:
                return false;
        }
    }

    /**
     * Subscribers get every entry saved or deleted after they subscribe; the emission alone
     * doesn't say which of the two happened.
     */
    public Observable<PageEntry> getSavedStatuses(){
        return statusStore.asObservable();
    }

    /**
     * Finds the file by entry.key in the saved folder, not by entry.value, and emits only when the
     * file existed and the delete succeeded.
     */
    public boolean deleteSavedStatus(PageEntry entry){
        File file = new File(getSavedDirPath(), entry.key);
        if(file.exists()){
            if(file.delete()){
                statusStore.onNext(entry);
                return true;
            }
        }
        return false;
    }

    /**
     * Recomputed on each call, so it follows any change to the static savedDirPath.
     */
    public final String getSavedDirPath(){
        return Environment.getExternalStorageDirectory().toString() + savedDirPath;
    }

    public final String getStatusDirPath(){
        return Environment.getExternalStorageDirectory().toString() + statusDirPath;
    }

    /**
     * Same image filter as getSavedImages, but over the status folder, with the fourth argument
     * true when the saved folder has a file of the same name.
     */
    public List<PageEntry> getStatusImages(){
        List<PageEntry> list = new ArrayList<>();
        if(new File(getStatusDirPath()).exists()){
            File statusDir = new File(getStatusDirPath());
            File[] files = statusDir.listFiles();
            for (int i=0; i<files.length;i++){
                if(files[i].getName().endsWith(".jpg")||files[i].getName().endsWith(".jpeg")||files[i].getName().endsWith(".png")){
                    list.add(new PageEntry(files[i].getName(), files[i].getAbsolutePath(), files[i].lastModified(), new File(getSavedDirPath(), files[i].getName()).exists(), isVideoFile(files[i].getName())));
                }
            }
        }
        sortByDateDesc(list);
        return list;
    }

}
