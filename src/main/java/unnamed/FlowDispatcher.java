/*
 * Spreads download message snapshots over a fixed set of workers, each running on its own
 * single-thread executor. A snapshot goes to the worker already holding its id, so snapshots of
 * one id run in order on one thread; otherwise it goes to an idle worker or the least loaded one.
 * Each worker records the id before posting and removes one occurrence after the listener has
 * received the snapshot. The workers list lock guards every worker's pendingIds.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.util.FileDownloadExecutors;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class FlowDispatcher {
    public final List<FlowWorker> workers;
    public final MessageSnapshotFlow.MessageReceiver listener;

    public FlowDispatcher(int count, MessageSnapshotFlow.MessageReceiver listener) {
        this.listener = listener;
        this.workers = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            workers.add(new FlowWorker(i));
        }
    }

    public void dispatch(MessageSnapshot event) {
        FlowWorker target = null;
        try {
            synchronized (workers) {
                int id = event.getId();
                for (FlowWorker worker : workers) {
                    // An id still pending on a worker sends the snapshot to that same worker,
                    // keeping per-id delivery order.
                    if (worker.pendingIds.contains(id)) {
                        target = worker;
                        break;
                    }
                }
                if (target == null) {
                    // Picks the first worker with nothing pending, else the one with the fewest
                    // pending ids, with ties going to the earlier worker: sizes [2, 1, 1] pick the
                    // second worker.
                    int minSize = 0;
                    for (FlowWorker worker : workers) {
                        if (worker.pendingIds.size() <= 0) {
                            target = worker;
                            break;
                        }
                        if (minSize != 0) {
                            if (worker.pendingIds.size() < minSize) {
                                minSize = worker.pendingIds.size();
                                target = worker;
                            }
                        } else {
                            minSize = worker.pendingIds.size();
                            target = worker;
                        }
                    }
                }
                // Ids are added once per snapshot, so an id with two queued snapshots stays
                // pending until both are received.
                target.addId(id);
            }
        } finally {
            target.postSnapshot(event);
        }
    }

    public class FlowWorker {
        public final Executor executor;
        public final List<Integer> pendingIds;

        public FlowWorker(int index) {
            this.pendingIds = new ArrayList<>();
            executor = FileDownloadExecutors.newDefaultThreadPool(1, "Flow-" + index);
        }

        public void addId(int downloadId) {
            pendingIds.add(downloadId);
        }

        public void postSnapshot(MessageSnapshot snapshot) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.receive(snapshot);
                    synchronized (workers) {
                        // Removal happens under the same lock dispatch uses when reading
                        // pendingIds.
                        pendingIds.remove((Integer) snapshot.getId());
                    }
                }
            });
        }
    }
}
