/*
 * Keeps two Vector lists of lucky bags: pendingBags, the bags available in rank order, and bags, a
 * first-in-first-out list of bags waiting to be opened. addBags and insertBag grow pendingBags and
 * removeBag shrinks it, and each reports through onBagsChanged. enqueuePending feeds bags, and
 * dispatchPending hands its head to onBagReady only when that head's id is also in pendingBags.
 * Heads without a match are discarded along the way.
 */
package valnoto;

import com.app.model.protocol.bean.ValnoTo;
import com.app.util.MLog;

import java.util.List;
import java.util.Vector;

/**  * @description: 幸运红包队列  */
public class ValnoToQueue {
    private ValnoToListener listener;
    /**
     * 待处理的列表
     */
    private List<ValnoTo> bags = new Vector<>();
    /**
     * 可处理列表
     */
    private List<ValnoTo> pendingBags = new Vector<>();

    public ValnoToQueue(ValnoToListener listener) {
        this.listener = listener;
    }

    public synchronized void addBags(List<ValnoTo> bagsList) {
        appendBags(bagsList);
        if (listener != null) {
            listener.onBagsChanged(false);
        }
    }

    public synchronized void enqueuePending(ValnoTo bag) { // 将bag丢进等待队列
        if (bag == null) return;
        bags.add(bag);
        dispatchPending();
    }

    public void clearBags() {
        pendingBags.clear();
    }

    public void clearPending() {
        bags.clear();
    }

    /**
     * Returns the live pendingBags list itself, not a copy.
     */
    public List<ValnoTo> getBags() {
        return pendingBags;
    }

    public synchronized ValnoTo getFirstBag() {
        return getBag(0);
    }

    public synchronized ValnoTo getBag(int index) {
        if (index > -1 && index < pendingBags.size()) {
            return pendingBags.get(index);
        }
        return null;
    }

    public synchronized int getBagCount() {
        return pendingBags.size();
    }

    /**
     * Inserts by rank before the trailing run of higher-ranked bags. With ranks [1,3,5] and a new
     * rank 2, the scan from the end marks 5, then 3, and stops at 1, so position 1 gives [1,2,3,5]
     * and onBagsChanged(true). A bag ranked below all others gets position 0 and false, and with
     * no higher-ranked bag at the end it is appended with true.
     */
    public synchronized void insertBag(ValnoTo bag) {
        int position = -1;
        try {
            int size = pendingBags.size();
            for (int i = size - 1; i >= 0; i--) {
                ValnoTo lucky = pendingBags.get(i);
                if (lucky.getRank() > bag.getRank()) {
                    position = i;
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            return;
        }
        if (position == -1) {
            pendingBags.add(bag);
        } else {
            pendingBags.add(position, bag);
        }
        if (listener != null) {
            listener.onBagsChanged(position == 0 ? false : true);
        }
    }

    private synchronized void appendBags(List<ValnoTo> bagsList) {
        pendingBags.addAll(bagsList);
    }

    public synchronized void removeBag(ValnoTo bag) {
        int index = -1;
        try {
            for (int i = 0; i < pendingBags.size(); i++) {
                if (pendingBags.get(i).getId() == bag.getId()) {
                    index = i;
                    pendingBags.remove(i);
                    break;
                }
            }
        } catch (Exception e) {
            return;
        }
        if (index < 0) {
            return;
        }
        // Only the bag now at the head is updated, and only when its rob_at is nonzero.
        ValnoTo firstBag = getFirstBag();
        if (firstBag != null && firstBag.getRob_at() != 0) {
            firstBag.setCurrent_at(bag.getNow_at());
        }
        if (listener != null) {
            listener.onBagsChanged(false);
        }
        if (listener != null) {
            listener.onBagRemoved();
        }
    }

    /**
     * 获取待处理可开的幸运红包
     */
    public synchronized ValnoTo pollPending() { // 待拆的幸运红包
        if (bags.size() > 0) {
            ValnoTo remove = bags.remove(0);
            return remove;
        }
        return null;
    }


    public synchronized void dispatchPending() {
        ValnoTo pending = peekPendingBag();
        if (pending == null) return;
        listener.onBagReady(pending);
    }

    public synchronized ValnoTo peekPendingBag() {
        try {
            if (bags.size() > 0) {
                ValnoTo peek = bags.get(0);
                // Matching is by id, so a different object with the same id in pendingBags still
                // counts as present.
                for (int i = 0; i < pendingBags.size(); i++) {
                    ValnoTo candidate = pendingBags.get(i);
                    if (peek != null && candidate != null && peek.getId() == candidate.getId()) {
                        return peek;
                    }
                }
                //如果不在可开列表，过滤掉
                bags.remove(0);
                return peekPendingBag();
            }

        } catch (Exception e) {
            MLog.e("lucky_bag",e.getMessage());
        }

        return null;
    }


}
