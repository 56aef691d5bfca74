/**
 * Stores block ids in a 129 by 129 grid indexed [x][y] from 0 to 128. Writes outside that range
 * are ignored, reads outside it return 0, and deletemap zeroes every cell.
 */
public class maps{
 public static int [][]map=new int[129][129];
 public static int [][]ligth=new int[129][129];
 public static void deletemap()throws Exception{
  for(int x=0; 128 >= x; x++){
   for(int y=0; 128 >= y; y++){
    if(x >= 0 & x <= 128 & y >= 0 & y <= 128){
     map[x][y] = 0;
    }
   }
  }
 }
 public static void setblockid(int id,int x,int y)throws Exception{
  if(x>=0&x<=128&y>=0&y<=128){
   map[x][y]=id;
  }
 }
 public static int getmapblock(int x,int y)throws Exception{
  if(x>=0&x<=128&y>=0&y<=128){
   return map[x][y];
  }
  else{
   return 0;
  }
  
 }
}
