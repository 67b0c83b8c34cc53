/*
 * Feeds a list of strings into a RecyclerView, one row each, inflating result_row and writing each
 * string into its demographic_row text view.
 */
package ai.tech5.digitalid.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.safetynet.R;

import java.util.List;

public class DemographicsAdapter extends RecyclerView.Adapter<DemographicsAdapter.ResultHolder> {

    private List<String> list;
    protected static final String TAG = "DemographicsAdapter";


    public DemographicsAdapter(List<String> list) {
        // Keeps the list passed in, not a copy.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(ResultHolder holder, int position) {
        holder.txtDemographic.setText(list.get(position));
    }

    @Override
    public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_row, parent, false);
        return new ResultHolder(view);
    }

    class ResultHolder extends RecyclerView.ViewHolder {
        TextView txtDemographic;

        public ResultHolder(View v) {
            super(v);
            // Looked up once per holder so binding only sets text.
            txtDemographic = v.findViewById(R.id.demographic_row);
        }
    }
}
