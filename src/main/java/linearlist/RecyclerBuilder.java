package linearlist;

import android.widget.LinearLayout;

/**
 * Puts a LinearListAdapter's rows into a LinearLayout: built with {@link RecyclerBuilderStep}
 * (the container, the adapter), then {@link #show()} (apply(), populate()) draws them.
 */
public class RecyclerBuilder {

    private final LinearLayout container;
    private final LinearListAdapter<?> adapter;

    private RecyclerBuilder(RecyclerBuilderStep step) {
        container = step.container;
        adapter = step.adapter;
    }

    public void show() {
        adapter.attachTo(container);
    }

    public void apply() {
        show();
    }

    public void populate() {
        show();
    }

    /** Collects the container and the adapter. */
    public static class RecyclerBuilderStep {
        private LinearLayout container;
        private LinearListAdapter<?> adapter;

        public RecyclerBuilderStep setContainer(LinearLayout container) {
            this.container = container;
            return this;
        }

        public RecyclerBuilderStep setView(LinearLayout container) {
            return setContainer(container);
        }

        public RecyclerBuilderStep setAdapter(LinearListAdapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        /** Rows stack top to bottom. */
        public RecyclerBuilderStep setLayoutManager() {
            container.setOrientation(LinearLayout.VERTICAL);
            return this;
        }

        public RecyclerBuilder build() {
            return new RecyclerBuilder(this);
        }

        public void apply() {
            build().show();
        }
    }
}
