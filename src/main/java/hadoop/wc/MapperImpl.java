/*
 * Counts words by splitting each input line into whitespace-separated tokens and emitting each
 * token paired with 1. One key and one value object are reused for every pair this mapper emits.
 */
package hadoop.wc;

import java.io.IOException;
import java.util.StringTokenizer;

import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.MapReduceBase;
import org.apache.hadoop.mapred.Mapper;
import org.apache.hadoop.mapred.OutputCollector;
import org.apache.hadoop.mapred.Reporter;

/**
 * Mapper implementation
 * map method is invoked for each k v pair
 */
class MapperImpl extends MapReduceBase implements Mapper<LongWritable, Text, Text, IntWritable> {
    Text _outkey = new Text();
    /**
     * The value is set to 1 once and never changed, so each token occurrence contributes exactly
     * one.
     */
    IntWritable _outvalue = new IntWritable(1);

    @Override
    public void map(LongWritable _inkey, Text _invalue, OutputCollector<Text, IntWritable> output, Reporter reporter) throws IOException {
        String line = _invalue.toString();
        // The default delimiters are space, tab, newline, carriage return and form feed; an empty
        // or all-blank line yields no tokens and emits nothing.
        StringTokenizer _itr = new StringTokenizer(line);
        while (_itr.hasMoreTokens()) {
            // For the line "a b a" this emits (a,1), (b,1), (a,1).
            _outkey.set(_itr.nextToken());
            output.collect(_outkey, _outvalue);
        }
    }
}
