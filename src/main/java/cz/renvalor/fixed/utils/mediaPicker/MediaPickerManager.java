package cz.renvalor.fixed.utils.mediaPicker;

import android.content.Intent;

import java.util.ArrayList;

/**
 * Keeps media picker tasks registered while they wait for activity and permission results, and
 * forwards every such result to each registered task.
 */
public class MediaPickerManager {
	private ArrayList<MediaPickerTaskBase> tasks = new ArrayList<>();

    public MediaPickerManager() {
    }

    public void registerTask(MediaPickerTaskBase task) {
        tasks.add(task);
        // The completion unregisters the task, and it is set before pickAction so that every later
        // exit path can run it.
        task.setCompletion(() -> {
           tasks.remove(task);
        });
        task.pickAction();
    }

    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        // A copy is iterated because a task's completion removes it from tasks during the loop.
        new ArrayList<MediaPickerTaskBase>(tasks).forEach(t -> t.handleOnActivityResult(requestCode, resultCode, data));
    }

    public void handleOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        new ArrayList<MediaPickerTaskBase>(tasks).forEach(t -> t.handleOnRequestPermissionsResult(requestCode, permissions, grantResults));
    }
}
