# Stand-in PBS/Torque cluster (not a real PBS): what qsub, qstat, qdel, qsig and pbsnodes share.
# State in $PBS_STUB_DIR: seq (last job number); per job <n>.job (settings), <n>.st (Q R S C),
# <n>.sh (script), <n>.n (its nodes), <n>.p (its process group), <n>.t0/<n>.t1 (start/end time).
S=${PBS_STUB_DIR:?PBS_STUB_DIR not set}; PBS_SH=${BASH_SOURCE[0]}; NODES="node01 node02 node03 node04"
mkdir -p "$S"
lock() { exec 9>>"$S/lock"; flock 9; }
unlock() { exec 9>&-; }
last() { cat "$S/seq" 2>/dev/null || echo 0; }
st() { cat "$S/$1.st" 2>/dev/null; }
busy() { for ((j = 1; j <= $(last); j++)); do case $(st $j) in R|S) cat "$S/$j.n";; esac; done; }
# start the queued jobs that find enough free nodes
sched() {
  lock
  for ((i = 1; i <= $(last); i++)); do
    [ "$(st $i)" = Q ] || continue
    . "$S/$i.job"; b=" $(busy | tr '\n' ' ')"; f=()
    for n in $NODES; do [[ $b == *" $n "* ]] || f+=($n); done
    ((C <= ${#f[@]})) || continue
    printf '%s\n' "${f[@]:0:C}" >"$S/$i.n"; date +%s >"$S/$i.t0"; echo R >"$S/$i.st"
    setsid bash "$PBS_SH" run $i </dev/null >/dev/null 2>&1 9>&- &
  done
  unlock
}
# run job $1 (detached), then mark it finished
run() {
  . "$S/$1.job"; cd "$D" || exit
  PBS_JOBID=$1.stub PBS_JOBNAME=$N PBS_NODEFILE=$S/$1.n PBS_O_WORKDIR=$D timeout -s KILL $W bash "$S/$1.sh" >"$O" 2>"$E" &
  echo $! >"$S/$1.p"; wait $!
  lock; [ "$(st $1)" = C ] || { echo C >"$S/$1.st"; date +%s >"$S/$1.t1"; }; unlock; sched
}
[ "$PBS_SH" = "$0" ] && [ "$1" = run ] && run $2
