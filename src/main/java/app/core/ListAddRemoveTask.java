package app.core;

/**
 * Adds the subscriber to the owner's list for kind 0 and removes it otherwise.
 */
public final class ListAddRemoveTask extends BaseTask {

    public final int kind;

    public final BaseComponent owner;

    public final EventSubscriber item;

    public ListAddRemoveTask(BaseComponent owner, EventSubscriber item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        // Any kind other than 0 removes the item, so callers must pass exactly 0 to add.
        switch (kind) {
            case 0:
                owner.subscribers.add(item);
                break;
            default:
                owner.subscribers.remove(item);
                break;
        }
    }


}
