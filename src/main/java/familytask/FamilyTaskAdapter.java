/*
 * Binds each FamilyTask from the presenter's list to a row with icon, title, optional progress and
 * description, and an action button. A button click goes to FamilyTaskPresenter.onTaskButtonClick,
 * and onLeave runs only when that call reports that the link was opened elsewhere.
 */
package familytask;

import android.view.View;

import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.FamilyTask;
import com.draviria.family.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Rows of the family task list. Tourists see the buttons disabled; a button whose link leaves the
 * page (the task is done elsewhere) calls onLeave afterwards.
 */
public class FamilyTaskAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public final FamilyTaskPresenter presenter;
    public final Function0<Unit> onLeave;

    public FamilyTaskAdapter(FamilyTaskPresenter presenter, Function0<Unit> onLeave) {
        this.presenter = presenter;
        this.onLeave = onLeave;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_family_task;
    }

    @Override
    public int getItemCount() {
        return presenter.getTasks().size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        final FamilyTask task = presenter.getTasks().get(position);
        holder.displayImage(R.id.iv_task_icon, task.getIcon_url());
        holder.setText(R.id.tv_task_title, task.getTitle());
        holder.setTextOrGone(R.id.tv_task_progress, task.getProgress_text());
        holder.setTextOrGone(R.id.tv_task_description, task.getDescription());
        final Button button = task.getButton();
        // A task without a button hides the button and returns early; because it is hidden, a
        // recycled row's old listener can no longer fire.
        holder.setVisible(R.id.tv_task_button, button != null);
        if (button == null) {
            return;
        }
        // Needs the presenter's family to be set before binding. For example, a button that is not
        // disabled, shown to a tourist, still gives enabled = false.
        boolean enabled = !button.isDisabled() && !presenter.getFamily().isTourist();
        holder.setText(R.id.tv_task_button, button.getContent());
        holder.setEnabled(R.id.tv_task_button, enabled);
        // A disabled button gets a null listener, so a recycled row loses the click handler it had
        // before.
        holder.setOnClickListener(R.id.tv_task_button, enabled ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result means the router opened a link away from the page, which is the
                // case where onLeave runs.
                if (!presenter.onTaskButtonClick(button.getClient_url())) {
                    onLeave.invoke();
                }
            }
        } : null);
    }
}
