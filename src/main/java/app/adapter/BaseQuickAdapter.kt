/*
 * Base RecyclerView adapter that holds a nullable item list, has subclasses fill each row through
 * convert, then attaches click listeners to every registered view id; each click runs onItemClick
 * and then the settable lambda. View holders are built by inflating the layout from
 * getLayoutResId, then using reflection on the adapter's generic superclass chain to find a
 * CommonViewHolder subtype and construct it, falling back to a plain CommonViewHolder. Ids must be
 * registered before a row is bound, or that row gets no listeners until it is bound again.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.base.R
import java.lang.reflect.GenericSignatureFormatError
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.MalformedParameterizedTypeException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import android.view.LayoutInflater
import util.ObjectUtils

abstract class BaseQuickAdapter<T, VH : CommonViewHolder> : RecyclerView.Adapter<VH>() {
    private var items: List<T>? = null
    /**
     * Ids keep insertion order and duplicates are ignored; ids not found in a holder's view tree
     * are skipped at bind time.
     */
    val clickableIds = LinkedHashSet<Int>()
    open var items_clear: List<T>?
        get() = items
        set(value) {
            items = value
        }

    @SuppressLint("NotifyDataSetChanged")
    fun notifySetChanged(items: List<T>?) {
        this.items_clear = items
        notifyDataSetChanged()
    }

    /** Replaces the list without redrawing; callers notify the change themselves. */
    fun setItems(items: List<T>?) {
        this.items_clear = items
    }

    private var itemClickListener: (VH, T, Int, View) -> Unit = { _, _, _, _ -> }
    fun setItemClickListener(listener: (VH, T, Int, View) -> Unit) {
        itemClickListener = listener
    }

    fun assignDefaultId(view: View) {
        // Overwrites any id the view already had, so every view passed here shares the one default
        // id.
        view.id = R.id.item_id_default
        addClickableIds(view.id)
    }

    fun addClickableIds(vararg ids: Int) {
        for (id in ids) {
            clickableIds.add(id)
        }
    }

    open fun onItemClick(holder: VH, item: T, position: Int, view: View) {
        Unit
    }

    open fun bindClickListeners(holder: VH, item: T, position: Int) {
        // Runs on every bind, so a recycled view's old listener is replaced and the captured item
        // and position belong to the latest bind.
        clickableIds.forEach { id ->
            holder.getView<View>(id)?.let { view ->
                if (!view.isClickable) {
                    view.isClickable = true
                }
                view.setOnClickListener {
                    val vh = holder
                    val vi = item
                    val ps = position
                    // The overridable hook runs before the externally set lambda.
                    onItemClick(vh, vi, ps, view)
                    itemClickListener(vh, vi, ps, view)
                }
            }
        }
    }

    abstract fun convert(holder: VH, item: T, position: Int)

    abstract fun getLayoutResId(viewType: Int): Int

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        // For a null item neither convert nor listener binding runs, so a recycled view keeps
        // whatever the previous row left in it.
        item?.let {
            convert(holder, it, position)
            bindClickListeners(holder, item, position)
        }
    }

    override fun getItemCount(): Int {
        return items_clear?.size ?: 0
    }

    open fun getItem(position: Int): T? {
        // Returns null for an empty or null list or a position at or past the count; the cast to T
        // is unchecked.
        return if (!ObjectUtils.isEmpty(items_clear) && position < itemCount) items_clear!![position] as T else null
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    open fun createBaseViewHolder(view: View): VH {
        var temp: Class<*>? = javaClass
        // 搜索父类
        var vhCls: Class<*>? = null

        // Example: for MyAdapter : BaseQuickAdapter<String, MyVH>(), the first pass skips String
        // and returns MyVH; a subclass with no type arguments makes the loop climb one superclass
        // further.
        while (vhCls == null && temp != null) {
            vhCls = getInstancedGenericKClass(temp)
            temp = temp.superclass
        }
        val k = vhCls ?: return CommonViewHolder(view) as VH
        val vh = instantiateViewHolder(k, view)
        return if (vh == null) CommonViewHolder(view) as VH else vh
    }

    fun getInstancedGenericKClass(clazz: Class<*>): Class<*>? {
        try {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                val types = type.actualTypeArguments
                for (temp in types) {
                    if (temp is Class<*>) {
                        if (CommonViewHolder::class.java.isAssignableFrom(temp)) {
                            return temp
                        }
                    } else if (temp is ParameterizedType) {
                        val rawType = temp.rawType
                        // A generic holder type such as MyVH<X> resolves to its raw class MyVH.
                        if (rawType is Class<*> && CommonViewHolder::class.java.isAssignableFrom(
                                rawType
                            )
                        ) {
                            return rawType
                        }
                    }
                }
            }
        } catch (e: GenericSignatureFormatError) {
            // A malformed signature yields null here, so the caller keeps searching higher
            // superclasses.
            e.printStackTrace()
        } catch (e: TypeNotPresentException) {
            e.printStackTrace()
        } catch (e: MalformedParameterizedTypeException) {
            e.printStackTrace()
        }
        return null
    }

    fun instantiateViewHolder(k: Class<*>, view: View): VH? {
        try {
            // A non-static member class needs its outer instance as the first constructor
            // argument; since javaClass is the adapter's runtime class, this only matches holders
            // nested directly in that class.
            return if (k.isMemberClass && (k.modifiers and Modifier.STATIC) == 0) {
                val constructor = k.getDeclaredConstructor(javaClass, View::class.java)
                constructor.isAccessible = true
                constructor.newInstance(this, view) as VH
            } else {
                val constructor = k.getDeclaredConstructor(View::class.java)
                constructor.isAccessible = true
                constructor.newInstance(view) as VH
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // Any of the caught failures returns null, and createBaseViewHolder then falls back to
        // CommonViewHolder.
        return null
    }

    open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createBaseViewHolder(parent, getLayoutResId(viewType))
    }

    open fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): VH {
        // attachToRoot is false, so the parent supplies layout params while RecyclerView attaches
        // the view itself.
        return createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Routing through onCreateDefViewHolder lets subclasses change holder creation per view
        // type without overriding the RecyclerView callback.
        return onCreateDefViewHolder(parent, viewType)
    }
}
