/*
 * Configures an old-API Hadoop MapReduce job that reads under args[0] and writes Text keys with
 * IntWritable values under args[1], then runs it.
 */
package hadoop.wc;

import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.FileInputFormat;
import org.apache.hadoop.mapred.FileOutputFormat;
import org.apache.hadoop.mapred.JobClient;
import org.apache.hadoop.mapred.JobConf;

/**
 * Driver: counts the words of the files under args[0] into args[1].
 */
public class WordCount {
    public static void main(String[] args) throws Exception {
        JobConf conf = new JobConf(WordCount.class);
        conf.setJobName("wordcount");
        conf.setOutputKeyClass(Text.class);
        conf.setOutputValueClass(IntWritable.class);
        conf.setMapperClass(MapperImpl.class);
        // The reducer doubles as the combiner, so it must accept its own Text/IntWritable output
        // as input.
        conf.setCombinerClass(ReducerImpl.class);
        conf.setReducerClass(ReducerImpl.class);
        FileInputFormat.setInputPaths(conf, new Path(args[0]));
        FileOutputFormat.setOutputPath(conf, new Path(args[1]));
        // Blocks until the job ends; a failed job throws.
        JobClient.runJob(conf);
    }
}
